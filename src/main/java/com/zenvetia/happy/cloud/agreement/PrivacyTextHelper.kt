package com.zenvetia.happy.cloud.agreement

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.zenvetia.core.ShareHelper
import com.zenvetia.core.net.PrivacyLinks
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.ui.launching.PrivacyAgreementDialog

/** The login screens' agreement line: the service agreement and the privacy policy open as pages. */
object PrivacyTextHelper {

    @JvmStatic
    fun applyAgreementText(context: Context, textView: TextView) {
        val text = context.getString(R.string.login_agreement_text)
        val content = SpannableString(text)
        link(content, text, "《服务协议》", PrivacyLinks.NET_SERVICE_H5_URL)
        link(content, text, "《隐私政策》", PrivacyLinks.NET_PRIVACY_H5_URL)
        textView.text = content
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun link(content: SpannableString, text: String, title: String, url: String) {
        val index = text.indexOf(title)
        if (index < 0) return
        content.setSpan(PrivacyAgreementDialog.LinkSpan {
            val page = ShareHelper()
            page.setTitle(title.removePrefix("《").removeSuffix("》"))
            page.setUrl(url)
            page.start()
        }, index, index + title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
