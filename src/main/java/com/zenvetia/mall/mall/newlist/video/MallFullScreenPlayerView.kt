/*
 * Extends JzvdStd so that a caller can register one PlayerListener. The player tells that listener
 * when playback completes, after the base completion handling has run.
 */
package com.zenvetia.mall.mall.newlist.video

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class MallFullScreenPlayerView(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    interface PlayerListener {

        fun onPlayCompleted()
    }

    /**
     * Holds at most one listener at a time. Setting a new listener replaces the old one, and
     * setting null removes it.
     */
    private var listener: PlayerListener? = null

    fun getListener(): PlayerListener? {
        return listener
    }

    fun setListener(listener: PlayerListener?) {
        this.listener = listener
    }

    override fun onCompletion() {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 28785, emptyArray<Class<*>>(), Void.TYPE)
            if (proxy.isSupported) return
        }
        super.onCompletion()
        // The listener runs after the base onCompletion() finishes. With no listener set, it behaves exactly
        // like the base class.
        listener?.onPlayCompleted()
    }
}
