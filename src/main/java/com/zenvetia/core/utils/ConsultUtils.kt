package com.zenvetia.core.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object ConsultUtils {
    /** Opens the consult entry: the list of orders to ask the head teacher about, which loads the user's consult sessions. */
    @JvmStatic
    fun startConsult(context: Context?) {
        ARouter.getInstance().build("/message/ConsultMajorActivity").navigation(context)
    }
}
