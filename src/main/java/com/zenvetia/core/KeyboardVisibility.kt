package com.zenvetia.core

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/** Tells a screen when the soft keyboard opens or closes, by how much of the window it covers. */
object KeyboardVisibility {
    interface KeyboardVisibilityListener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden(keyboardHeight: Int)
    }

    @JvmStatic
    fun setEventListener(activity: Activity, listener: KeyboardVisibilityListener) {
        val root = activity.window.decorView
        var shown = false
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val height = root.rootView.height - visible.bottom
            val nowShown = height > root.rootView.height / 4
            if (nowShown != shown) {
                shown = nowShown
                if (nowShown) listener.onKeyboardShown(height) else listener.onKeyboardHidden(height)
            }
        })
    }
}
