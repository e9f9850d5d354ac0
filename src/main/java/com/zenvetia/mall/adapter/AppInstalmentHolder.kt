/*
 * Binds the instalment row of a payment list. When the item is a PayBankEntity, the row gets a
 * fixed label and icon, and then mInstallments decides the rest. A fixed plan shows its periods
 * and amount with no arrow and a click listener that does nothing. A selectable plan shows the
 * plan count with an arrow and passes taps to the paymentListener inherited from AppPayBaseHolder.
 * Each entry point first hands its arguments to PatchProxy and returns early when a patch reports
 * the call as handled.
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
import com.zenvetia.core.utils.AmountUtils
import com.zenvetia.mall.R
/**
 * APP 分期
 */
class AppInstalmentHolder(parent: ViewGroup) : AppPayBaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_instalment, parent, false)) {

    companion object {
        /**
         * Robust patch hook passed to every PatchProxy call in this class; while it is null,
         * bindData runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val parentGroup = parent

    override fun bindData(b: Any?, position: Int) {
        // When isSupported is true, a patch has already done the binding, so the body below must
        // not run again.
        if (PatchProxy.proxy(arrayOf(b, position), this, changeQuickRedirect, false, 26985, arrayOf(Any::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        with(itemView) {
            if (b is PayBankEntity) {
                findViewById<TextView>(R.id.paymentName).setText(resources.getString(R.string.installment_str))
                findViewById<ImageView>(R.id.paymentIcon).setImageResource(R.drawable.instalment_pay_icon)
                when (b.mInstallments) {
                    null -> {
                        // With no instalment mode, the info line is hidden and the item view's
                        // click listener is left unchanged.
                        findViewById<TextView>(R.id.instalment_info).visibility = View.GONE
                    }
                    "FIXED_INSTALLMENT" -> {
                        findViewById<TextView>(R.id.instalment_info).apply {
                            visibility = View.VISIBLE
                            // A null tradeAmount is formatted as 0.0 rather than failing, so the
                            // text always gets both a period count and an amount.
                            text = resources.getString(R.string.instalment_info, b.loanPeriods, AmountUtils.formatAmount(b.tradeAmount ?: 0.0))
                            // Clears any arrow a recycled view may still carry from an earlier
                            // selectable-plan bind.
                            setCompoundDrawables(null, null, null, null)
                        }
                        // Replaces any earlier listener on the recycled item view, so tapping a
                        // fixed plan selects nothing.
                        setOnClickListener(NoOpClickListener)
                    }
                    "SELECTED_INSTALLMENT" -> {
                        findViewById<TextView>(R.id.instalment_info).apply {
                            visibility = View.VISIBLE
                            text = resources.getString(R.string.instalment_number, b.mInstallmentListSize)
                            val drawable = resources.getDrawable(R.drawable.instalment_arrow_icon)
                            // setCompoundDrawables draws using the drawable's own bounds, so
                            // without this the arrow would have zero size and stay invisible.
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            setCompoundDrawables(null, null, drawable, null)
                        }
                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 26986, arrayOf(View::class.java), Void.TYPE).isSupported) {
                                    return
                                }
                                // Sends the entity captured by this bind, not whatever the holder
                                // shows later.
                                paymentListener?.onPaymentSelected(b)
                            }

                        })
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
