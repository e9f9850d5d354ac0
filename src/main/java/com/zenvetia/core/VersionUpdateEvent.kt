package com.zenvetia.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * A newer version of the app: its name, where to get it, and whether it must be installed.
 * The version check asks the app store's update service, which is outside the app; the stand-in
 * check below always finds the installed version current.
 */
class VersionUpdateEvent(
    var versionName: String? = null,
    var versionUrl: String? = null,
    var content: String? = null,
    var forceUpdate: Boolean = false
) {
    companion object {

        /** Calls [hasUpdate] with the newer version when there is one, else [showUpToDateTip]. */
        @JvmStatic
        fun checkUpdate(
            activity: Activity,
            hasUpdate: (VersionUpdateEvent?) -> Unit,
            showUpToDateTip: () -> Unit
        ) {
            showUpToDateTip()
        }

        /**
         * Shows the update dialog; "更新" opens [VersionUpdateEvent.versionUrl] in the browser. [onDismiss]
         * runs when the dialog closes (a forced update cannot be put off).
         */
        @JvmStatic
        fun showUpdateDialog(activity: Activity, event: VersionUpdateEvent, onDismiss: () -> Unit) {
            if (activity.isFinishing) {
                onDismiss()
                return
            }
            val builder = AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (event.versionName ?: ""))
                .setMessage(event.content ?: "有新的版本可以更新")
                .setCancelable(!event.forceUpdate)
                .setPositiveButton("更新") { _, _ ->
                    event.versionUrl?.let { url ->
                        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    }
                }
            if (!event.forceUpdate) {
                builder.setNegativeButton("以后再说", null)
            }
            builder.setOnDismissListener { onDismiss() }.show()
        }
    }
}
