package com.zenvetia.happy.cloud.ui.launching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.happy.cloud.R

/** One agreement page (service agreement, privacy policy) shown from its URL. */
class AgreementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement_web)
        val webView = findViewById<WebView>(R.id.agreement_web_view)
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun newIntent(context: Context, url: String): Intent =
                Intent(context, AgreementActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
