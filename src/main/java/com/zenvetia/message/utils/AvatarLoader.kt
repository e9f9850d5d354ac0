package com.zenvetia.message.utils

import android.net.Uri
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.message.R

/** Shows a user's avatar by user id; a user without one (id 0 or less) gets the default avatar. */
class AvatarLoader {
    fun load(view: SimpleDraweeView, userId: Int) {
        view.setImageURI(if (userId > 0) Uri.parse(UserUtils.getAvatarUrl(userId)) else Uri.parse("res:///" + R.drawable.im_button_avatar_default))
    }
}
