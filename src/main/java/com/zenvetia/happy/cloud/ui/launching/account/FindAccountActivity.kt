package com.zenvetia.happy.cloud.ui.launching.account

import android.os.Bundle
import android.widget.TextView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.happy.cloud.R

/** "Find my account" from the forgotten-password screen: tells the user how to get the account back. */
class FindAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_account)
        setToolbarTitle(getString(R.string.find_account_title))
        findViewById<TextView>(R.id.tv_find_account_tips).setText(R.string.find_account_tips)
    }
}
