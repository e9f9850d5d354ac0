package com.zenvetia.happy.cloud.ui.setting.test

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.happy.cloud.R

/** The debug page of the mine tab: opens the network test and the landscape player test. */
class ZenvetiaTestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zenvetia_test)
        setToolbarTitle(getString(R.string.mine_test))
        findViewById<View>(R.id.testNet).setOnClickListener {
            startActivity(Intent(this, TestNetActivity::class.java))
        }
        findViewById<View>(R.id.testLand).setOnClickListener {
            startActivity(Intent(this, TestLandActivity::class.java))
        }
    }
}
