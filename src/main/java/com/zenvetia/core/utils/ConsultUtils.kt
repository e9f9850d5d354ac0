package com.zenvetia.core.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.sina.weibo.sdk.api.TextObject

object ConsultUtils {
    /** Opens the consult entry: the list of orders to ask the head teacher about, which loads the user's consult sessions. */
    @JvmStatic
    fun startConsult(context: Context?) {
        ARouter.getInstance().build("/message/ConsultMajorActivity").navigation(context)
    }

    /** The text part of a Weibo share; none for empty text, so the share carries only its images. */
    @JvmStatic
    fun createTextObject(text: String?): TextObject? {
        if (text.isNullOrEmpty()) return null
        return TextObject().also { it.text = text }
    }
}
