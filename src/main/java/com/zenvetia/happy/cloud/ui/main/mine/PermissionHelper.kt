package com.zenvetia.happy.cloud.ui.main.mine

import android.view.View
import com.zenvetia.core.AppRouter
import com.zenvetia.core.utils.AccountUtils

/**
 * A click listener for actions that need an account: a logged-in user's click goes on to
 * [listener]; a logged-out user is sent to the login screen instead.
 */
class PermissionHelper(private val listener: View.OnClickListener?) : View.OnClickListener {

    override fun onClick(v: View) {
        if (AccountUtils.isLoggedIn(v.context)) {
            listener?.onClick(v)
        } else {
            AppRouter.openLogin(v.context)
        }
    }
}
