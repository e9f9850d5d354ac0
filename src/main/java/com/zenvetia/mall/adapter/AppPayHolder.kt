/*
 * Binds an ordinary payment-method row for PayBankEntity items and leaves the view untouched for
 * any other item type. The name comes from payMethodName and the icon from payMethodCode. The
 * recommend badge appears only for FM_ALIPAY, and defaultCheckFlag decides whether the selected or
 * unselected mark is shown. A click listener is set on each bind, and it passes the entity to
 * paymentListener.
 */
package com.zenvetia.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.bean.PayBankEntity
import com.zenvetia.mall.R
class AppPayHolder(parent: ViewGroup) : AppPayBaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val parentGroup = parent

    override fun bindData(b: Any?, position: Int) {
        // When a patch reports the call as handled, the view is left exactly as the patch set it.
        if (PatchProxy.proxy(arrayOf(b, position), this, changeQuickRedirect, false, 26987, arrayOf(Any::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        with(itemView) {
            if (b is PayBankEntity) {
                // A null name becomes an empty string, so a recycled row never keeps the previous
                // method's text.
                findViewById<TextView>(R.id.paymentName).setText(b.payMethodName ?: "")
                // Only these two codes set an icon; any other code leaves whatever image the
                // recycled view last showed.
                when (b.payMethodCode) {
                    "FM_ALIPAY" -> {
                        findViewById<ImageView>(R.id.paymentIcon).setImageResource(R.drawable.alipay_icon)
                    }
                    "FM_WEIXIN" -> {
                        findViewById<ImageView>(R.id.paymentIcon).setImageResource(R.drawable.wechat_pay_icon)
                    }
                    else -> {

                    }
                }
                findViewById<ImageView>(R.id.selectedIcon).setImageResource(R.drawable.payment_unselected_icon)

                // The badge depends on the code alone, so rows with FM_ALIPAY show it whether or
                // not they are selected.
                findViewById<ImageView>(R.id.payment_recommend_iv).visibility = if (b.payMethodCode != "FM_ALIPAY") View.GONE else View.VISIBLE
                // Only 0 counts as unselected; any other value, such as 1 or -1, shows the
                // selected mark.
                when (b.defaultCheckFlag) {
                    0 -> {
                        findViewById<ImageView>(R.id.selectedIcon).setImageResource(R.drawable.payment_unselected_icon)
                    }
                    else -> {
                        findViewById<ImageView>(R.id.selectedIcon).setImageResource(R.drawable.payment_selected_icon)
                    }
                }
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 26988, arrayOf(View::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        // The entity captured at bind time is reported, so selection refers to
                        // this row's data.
                        paymentListener?.onPaymentSelected(b)
                    }

                })
            }
        }
    }
}
