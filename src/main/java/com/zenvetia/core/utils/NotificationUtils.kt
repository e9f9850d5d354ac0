package com.zenvetia.core.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

object NotificationUtils {
    private const val CHANNEL = "downloads"

    /**
     * Shows a notification (a failed download, say): its id combines the user, kind and item, so one
     * item's notice replaces its earlier one. filePath is the link it is about; flags is the priority.
     */
    @JvmStatic
    fun show(context: Context, userId: Int, kind: Int, id: Int, title: String?, ticker: String?, content: String?, filePath: String?, flags: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(ticker ?: title)
            .setContentText(content)
            .setTicker(ticker)
            .setPriority(flags)
            .setAutoCancel(true)
            .build()
        manager.notify((userId.toString() + kind + id).hashCode(), notification)
    }
}
