/*
 * Shares text plus a list of image URIs to Weibo through the Sina SDK, then closes. Callers build
 * the launching intent with createIntent, and onCreate reads its extras to build a
 * WeiboMultiMessage, registers the app and sends the message. Results come back through
 * onNewIntent or onActivityResult, which pass an intent to doResultIntent; it reports to one of
 * the three WbShareCallback methods, and each of them finishes the activity and shows a toast.
 */
package com.zenvetia.bbs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ConsultUtils
import com.zenvetia.core.utils.ToastUtils

class WeiboShareActivity : BaseActivity(), WbShareCallback {

    /**
     * A single handler serves the whole activity: onCreate calls registerApp on it before
     * shareMessage, and both result paths reuse it.
     */
    private val shareHandler = WbShareHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_medal)
        super.onCreate(savedInstanceState)
        val shareText = intent.getStringExtra("shareText")

        val uris = intent.getParcelableArrayListExtra<Uri>("uris")
        val multiImageObject = MultiImageObject()
        multiImageObject.setImageList(uris)
        val textObject = ConsultUtils.createTextObject(shareText)
        val message = WeiboMultiMessage()

        // The text object is attached only when ConsultUtils returns one, so the message can go
        // out with images alone.
        if (textObject != null) {
            message.textObject = textObject
        }
        message.multiImageObject = multiImageObject
        shareHandler.registerApp()
        shareHandler.shareMessage(message, false)
    }

    override fun onNewIntent(intent: Intent?) {
        Log.e("WeiboShare", "shareHandler.doResultIntent(intent, this)")
        shareHandler.doResultIntent(intent, this)
        super.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e("WeiboShare", "super.onActivityResult(requestCode, resultCode, data)")
        shareHandler.doResultIntent(intent, this)

        super.onActivityResult(requestCode, resultCode, data)

        // The activity finishes here whether or not a share callback has run.
        finish()
    }

    override fun onWbShareFail() {
        Log.e("WeiboShare", "fun onWbShareFail")
        finish()
        ToastUtils.showToast(this, "分享失败")
    }

    override fun onWbShareCancel() {
        Log.e("WeiboShare", "fun onWbShareCancel")
        finish()
        ToastUtils.showToast(this, "分享取消")
    }

    override fun onWbShareSuccess() {
        Log.e("WeiboShare", "fun onWbShareSuccess")
        finish()
        ToastUtils.showToast(this, "分享成功")
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads.
         */
        fun createIntent(context: Context, shareText: String, uris: ArrayList<Uri>) = Intent(
                context,
                WeiboShareActivity::class.java
            ).apply {
                putExtra("shareText", shareText)
                putParcelableArrayListExtra("uris", uris)
            }
    }
}
