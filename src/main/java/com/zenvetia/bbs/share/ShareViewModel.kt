package com.zenvetia.bbs.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenvetia.bbs.WeiboShareActivity
import com.zenvetia.core.IViewModel
import com.zenvetia.core.ShareRouter
import com.zenvetia.core.utils.ToastUtils

/**
 * The share sheet's state and its targets: a tap on an item shares its content to the chosen
 * target, tells the builder's listener which target it was, and closes the sheet.
 */
class ShareViewModel(private val context: Context) : IViewModel {
    private val fourItems = ObservableBoolean(false)
    private val dismiss = ObservableBoolean(false)
    private val loading = ObservableBoolean(false)
    private var onShareClick: ZenvetiaShareDialog.ShareClickListener? = null

    fun fourItemsFlag() = fourItems

    fun dismissFlag() = dismiss

    fun loadingFlag() = loading

    fun setOnShareClick(listener: ZenvetiaShareDialog.ShareClickListener?) {
        onShareClick = listener
    }

    fun onItemClick(item: ZenvetiaShareAdapter.ShareItem) {
        when (item.type) {
            ZenvetiaShareDialog.ENABLE_MSG -> ShareRouter.startShare(item.title, item.content,
                    item.imageUrls.firstOrNull() ?: "", item.webPage, item.params?.toString() ?: "", item.sourceType)
            ZenvetiaShareDialog.ENABLE_WECHAT -> shareToWechat(item, SendMessageToWX.Req.WXSceneSession)
            ZenvetiaShareDialog.ENABLE_TIMELINE -> shareToWechat(item, SendMessageToWX.Req.WXSceneTimeline)
            ZenvetiaShareDialog.ENABLE_WEIBO -> {
                val text = listOf(item.title, item.content, item.webPage).filter { it.isNotEmpty() }.joinToString(" ")
                val uris = ArrayList(item.imageUrls.map { Uri.parse(it) })
                context.startActivity(WeiboShareActivity.createIntent(context, text, uris)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            ZenvetiaShareDialog.ENABLE_COPY_LINK -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("link", item.webPage))
                ToastUtils.showToast(context, "链接已复制")
            }
        }
        onShareClick?.onShareClick(item.type)
        dismiss.set(true)
    }

    /** WeChat gets the page as a web card; without WeChat installed the user is told so. */
    private fun shareToWechat(item: ZenvetiaShareAdapter.ShareItem, scene: Int) {
        val api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true)
        if (!api.isWXAppInstalled) {
            ToastUtils.showToast(context, "请先安装微信")
            return
        }
        api.registerApp(WECHAT_APP_ID)
        val message = WXMediaMessage(WXWebpageObject(item.webPage))
        message.title = item.title
        message.description = if (TextUtils.isEmpty(item.content)) item.title else item.content
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        loading.set(true)
        api.sendReq(req)
        loading.set(false)
    }

    companion object {
        /** The app id the launcher registers with WeChat. */
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
