package com.zenvetia.happy.cloud.ui.launching.account.logout

import android.os.Bundle
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.happy.cloud.R

/**
 * Leaving the account: confirming clears the login and opens the login page
 * (AccountUtils.redirectToFreeLogin); cancelling goes back.
 */
class LogOutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_out)
        setToolbarTitle(getString(R.string.mine_log_out))
        findViewById<android.view.View>(R.id.logOutConfirm).setOnClickListener {
            AccountUtils.redirectToFreeLogin(this)
            finish()
        }
        findViewById<android.view.View>(R.id.logOutCancel).setOnClickListener { finish() }
    }
}
