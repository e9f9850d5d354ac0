package com.zenvetia.core.utils

import android.app.Activity
import android.content.Intent

/**
 * The launch screen's first check: tapping the icon while the app already runs brings the running
 * task forward, and this second launch screen closes (when finishIfRunning).
 */
class StartupChecker(private val activity: Activity, private val finishIfRunning: Boolean, private val onContinue: Runnable?) {
    fun check() {
        val intent = activity.intent
        val fromLauncher = intent?.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
        if (finishIfRunning && !activity.isTaskRoot && fromLauncher) {
            activity.finish()
            return
        }
        onContinue?.run()
    }
}
