/*
 * Singleton dismiss listener that sends the exchange confirmation dialog's close analytics event,
 * unless a Robust patch set on changeQuickRedirect handles the call first.
 */
package com.zenvetia.bbs.askv3

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.AnalyticsUtils

/**
 * Because this is one shared object, every dialog given this listener reports identical event
 * values.
 */
object ExchangeDismissListener : DialogInterface.OnDismissListener {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun onDismiss(dialog: DialogInterface?) {
        if (PatchProxy.proxy(arrayOf(dialog), this,
                changeQuickRedirect, false, 5744, arrayOf(DialogInterface::class.java), Void.TYPE).isSupported) {
            return
        }

        //兑换确认弹窗关闭埋点
        AnalyticsUtils.trackEvent("jifen_duihuan_duisku_click", "jifen_duihuan_page", "2")
    }
}
