package com.zenvetia.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.bean.PayBankEntity
import com.zenvetia.mall.MallDrawables
import com.zenvetia.mall.MallIds
import com.zenvetia.mall.MallLayouts

class AppPayHolder(parent: ViewGroup) : AppPayBaseHolder(LayoutInflater.from(parent.context).inflate(MallLayouts.item_payment, parent, false)) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val parentGroup = parent

    override fun bindData(b: Any?, position: Int) {
        if (PatchProxy.proxy(arrayOf(b, position), this, changeQuickRedirect, false, 26987, arrayOf(Any::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        with(itemView) {
            if (b is PayBankEntity) {
                // A null name shows as an empty label.
                findViewById<TextView>(MallIds.paymentName).setText(b.payMethodName ?: "")
                // Only these two codes set an icon. Any other code keeps whatever icon the
                // recycled view already shows.
                when (b.payMethodCode) {
                    "FM_ALIPAY" -> {
                        findViewById<ImageView>(MallIds.paymentIcon).setImageResource(MallDrawables.alipay_icon)
                    }
                    "FM_WEIXIN" -> {
                        findViewById<ImageView>(MallIds.paymentIcon).setImageResource(MallDrawables.wechat_pay_icon)
                    }
                    else -> {

                    }
                }
                findViewById<ImageView>(MallIds.selectedIcon).setImageResource(MallDrawables.payment_unselected_icon)

                // The recommend badge is visible only on the FM_ALIPAY row.
                findViewById<ImageView>(MallIds.payment_recommend_iv).visibility = if (b.payMethodCode != "FM_ALIPAY") View.GONE else View.VISIBLE
                // 0 means unselected. Every other flag value, including negative ones, marks the
                // row selected.
                when (b.defaultCheckFlag) {
                    0 -> {
                        findViewById<ImageView>(MallIds.selectedIcon).setImageResource(MallDrawables.payment_unselected_icon)
                    }
                    else -> {
                        findViewById<ImageView>(MallIds.selectedIcon).setImageResource(MallDrawables.payment_selected_icon)
                    }
                }
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 26988, arrayOf(View::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        // This passes the entity captured when the row was bound. Rebinding
                        // installs a new listener with the new entity.
                        paymentListener?.onPaymentSelected(b)
                    }

                })
            }
        }
    }
}
