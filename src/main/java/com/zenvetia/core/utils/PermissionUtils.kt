package com.zenvetia.core.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenvetia.core.callback.Callback

/**
 * Asks for the storage permission that saving downloads and pictures needs on Android 9 and older,
 * then runs the callback whatever the answer (the app's own folders need none). From Android 10
 * nothing is asked.
 */
object PermissionUtils {
    private val STORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, callback: Callback) {
        val missing = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            STORAGE.any { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (!missing) {
            callback.call()
            return
        }
        val request = RequestFragment()
        request.callback = callback
        activity.supportFragmentManager.beginTransaction().add(request, "permission_request").commitNowAllowingStateLoss()
        request.requestPermissions(STORAGE, 1)
    }

    /** The same, for callers that hand in a function (e.g. a Java lambda returning null). */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, callback: () -> Unit) =
        requestPermission(activity, Callback { callback() })

    class RequestFragment : Fragment() {
        var callback: Callback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (callback == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        @Deprecated("framework callback")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            callback?.call()
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
