package com.zenvetia.course.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.net.NetworkUtils

/**
 * Runs beside VideoDownloadService: when the connection turns to mobile data, every video download
 * is stopped (VideoDownloadService's "stopAll"), so none goes on over the user's data plan.
 */
class DownLoadingChangeNetService : Service() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (NetworkUtils.getNetworkType(context) == NetworkUtils.TYPE_MOBILE) {
                startService(Intent(context, VideoDownloadService::class.java)
                        .putExtra("downStatus", "stopAll")
                        .putExtra("VodDownLoadMyEntity", VodDownLoadMyEntity()))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
