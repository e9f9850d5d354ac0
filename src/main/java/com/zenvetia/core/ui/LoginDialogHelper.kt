package com.zenvetia.core.ui

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zenvetia.core.AppRouter

/** Asks a logged-out user to log in before an action that needs an account. */
object LoginDialogHelper {

    /**
     * Shows the "log in first" dialog over [context]'s screen; its confirm button opens the login
     * screen (AppRouter.openLogin). A context that is no live activity opens the login screen at once.
     */
    @JvmStatic
    fun show(context: Context?) {
        context ?: return
        if (context !is Activity || context.isFinishing) {
            AppRouter.openLogin(context)
            return
        }
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage("登录后才能继续，是否去登录？")
            .setNegativeButton("取消", null)
            .setPositiveButton("去登录") { _, _ -> AppRouter.openLogin(context) }
            .show()
    }
}
