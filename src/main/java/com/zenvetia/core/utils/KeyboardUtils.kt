package com.zenvetia.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import java.io.File

object KeyboardUtils {
    /** Shows the soft keyboard for the focused input. */
    @JvmStatic
    fun open(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, 0)
    }

    /** Opens a downloaded file in an app that views it; says so when none can. */
    @JvmStatic
    fun openFile(activity: Activity, path: String) {
        val intent = DensityUtils.getFileIntent(activity, path)
        if (intent == null || intent.resolveActivity(activity.packageManager) == null) {
            ToastUtils.showToast(activity, "没有可以打开该文件的应用")
            return
        }
        activity.startActivity(intent)
    }

    /**
     * Shares a picture to a chat. WeChat's own share service can't be had here, so the picture goes
     * through the system share sheet, where WeChat is one of the choices.
     */
    @JvmStatic
    fun shareImageToWeChat(context: Context, bitmap: Bitmap?) = shareImage(context, bitmap, "分享给微信好友")

    /** As shareImageToWeChat, for posting to the WeChat moments. */
    @JvmStatic
    fun shareImageToTimeline(context: Context, bitmap: Bitmap?) = shareImage(context, bitmap, "分享到朋友圈")

    private fun shareImage(context: Context, bitmap: Bitmap?, title: String) {
        val path = DensityUtils.saveBitmapToFile(context, bitmap) ?: return
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
