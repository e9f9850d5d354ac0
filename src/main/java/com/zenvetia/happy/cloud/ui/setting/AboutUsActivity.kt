package com.zenvetia.happy.cloud.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.happy.cloud.R

/**
 * About the app: its name and version. With an "updateBundle" extra (versionUrl, versionName) it
 * also shows the new version, and tapping it opens the download address.
 */
class AboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        setToolbarTitle(getString(R.string.mine_about_us))
        findViewById<TextView>(R.id.aboutVersion).text =
            getString(R.string.mine_version, DensityUtils.getAppVersionName(this))
        val update = intent.getBundleExtra("updateBundle") ?: return
        val versionUrl = update.getString("versionUrl")
        findViewById<TextView>(R.id.aboutUpdate).apply {
            visibility = View.VISIBLE
            text = getString(R.string.mine_new_version, update.getString("versionName") ?: "")
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionUrl))) }
        }
    }
}
