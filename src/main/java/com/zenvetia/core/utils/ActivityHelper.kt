package com.zenvetia.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the activity in front, for code that must show something over whatever screen is open. */
object ActivityHelper {
    private var top: WeakReference<Activity>? = null
    private var registered = false

    @JvmStatic
    fun init(activity: Activity) {
        top = WeakReference(activity)
        if (registered) return
        registered = true
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(a: Activity) { top = WeakReference(a) }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) { if (top?.get() === a) top = null }
        })
    }

    @JvmStatic
    fun getTopActivity(): Activity? = top?.get()
}
