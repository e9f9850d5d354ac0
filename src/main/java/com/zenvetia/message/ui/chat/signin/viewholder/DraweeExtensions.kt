package com.zenvetia.message.ui.chat.signin.viewholder

import com.facebook.drawee.view.SimpleDraweeView

/** The image a drawee shows from a drawable resource, as a property (Fresco gives only the setter). */
var SimpleDraweeView.actualImageResource: Int
    get() = 0
    set(value) = setActualImageResource(value)
