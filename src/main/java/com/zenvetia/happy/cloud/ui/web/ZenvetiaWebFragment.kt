package com.zenvetia.happy.cloud.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.FragmentWebBinding

/**
 * The home screen's web index tab: the site's index page in a web view. Links open inside it, and
 * Back walks its history before it leaves the home screen.
 */
class ZenvetiaWebFragment : BaseFragment() {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWebBinding.inflate(inflater, container, false)
        webView = binding.root.findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl(NetEnv.getBaseUrl())
        }
        return binding.root
    }

    /**
     * Goes one page back in the web view; false when there is no page to go back to.
     */
    fun onBackPressed(): Boolean {
        val view = webView ?: return false
        if (view.canGoBack()) {
            view.goBack()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
