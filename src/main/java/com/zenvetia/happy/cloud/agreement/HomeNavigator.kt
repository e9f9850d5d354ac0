package com.zenvetia.happy.cloud.agreement

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

/** Where a user goes once logged in (or entering as a tourist): home, as the task's only screen. */
object HomeNavigator {

    @JvmStatic
    fun startHome(context: Context) {
        ARouter.getInstance().build("/app/homeActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context)
    }
}
