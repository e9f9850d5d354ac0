package com.zenvetia.core

import com.zenvetia.core.utils.AppHolder
import com.zenvetia.core.utils.UserUtils
import org.greenrobot.eventbus.EventBus

object AppSession {
    @JvmStatic
    fun isLogin(): Boolean = UserUtils.isLogin(AppHolder.getInstance().context)

    /** A login finished outside the login screens (e.g. after face verification). */
    @JvmStatic
    fun notifyLogin() {
        EventBus.getDefault().post(AuthEvents.event)
    }
}
