/*
 * Shows payment methods in a list and tracks one selected method. Each row's view type comes from
 * the item's loan flag and method code. Items arrive through setItems. Each bind gives the holder
 * a listener. For a loan row, that listener passes the entity to the outside listener. For any
 * other row, it sets check flags and records the index in selectedPosition, which getSelectedItem
 * reads.
 */
package com.zenvetia.mall.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.bean.PayBankEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.ListUtils

class NewPaymentAdapter(mContext: Context) : BaseRecyclerAdapter<AppPayBaseHolder>() {
    private val list = ArrayList<PayBankEntity>()
    private var clickListener: OnPaymentClickListener? = null
    /**
     * Index read by getSelectedItem; it starts at 0, so getSelectedItem throws when no items have
     * been set.
     */
    private var selectedPosition = 0

    interface OnPaymentClickListener {
        fun onPaymentSelected(entity: PayBankEntity?)
    }

    override fun _getItemCount(): Int {
        return this.list.size
    }

    // 1: WeChat / Alipay, 2: instalment (loan), 0: anything else
    override fun _getItemViewType(i1: Int): Int {
        var result = 0
        val isLoan = getItem(i1)?.isLoan()
        // A null isLoan, or any value other than 0 or 1, gives type 0.
        if (isLoan != null && isLoan == 0) {
            val code = getItem(i1)?.getPayMethodCode()
            if (code != null) {
                // The hash match only narrows the case; the string equality below decides, so any
                // other code stays at 0.
                when (code.hashCode()) {
                    -568511294 -> if (code == "FM_ALIPAY") {
                        result = 1
                    }
                    54873306 -> if (code == "FM_WEIXIN") {
                        result = 1
                    }
                }
            }
        } else if (isLoan != null && isLoan == 1) {
            result = 2
        }
        return result
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> AppPayHolder(parent)
            2 -> AppInstalmentHolder(parent)
            else -> UnKnownHolder(parent)
        }
    }

    override fun _onBindViewHolder(@NonNull holder: AppPayBaseHolder?, i: Int) {
        holder?.bindData(getItem(i), i)
        holder?.setPaymentListener(object : OnPaymentClickListener {
            override fun onPaymentSelected(entity: PayBankEntity?) {
                // Loan rows leave the check flags alone and are only passed to the listener from
                // setClickListener, if one is set.
                if (entity?.isLoan() == 1) {
                    val clickListener = this@NewPaymentAdapter.clickListener
                    if (clickListener != null) {
                        clickListener.onPaymentSelected(entity)
                    }
                } else {
                    val it = list.iterator()
                    var index = 0
                    while (it.hasNext()) {
                        val obj = it.next()
                        val payMethodCode = entity?.getPayMethodCode()
                        // Rows whose code equals the chosen one get flag 1 and become
                        // selectedPosition; if several match, the last wins, and all others get 0.
                        if (obj.getPayMethodCode() == payMethodCode) {
                            list[index].setDefaultCheckFlag(1)
                            selectedPosition = index
                        } else {
                            list[index].setDefaultCheckFlag(0)
                        }
                        notifyDataSetChanged()
                        index++
                    }
                }
            }
        })
    }

    fun getItem(position: Int): PayBankEntity? {
        return this.list[position]
    }

    fun getSelectedItem(): PayBankEntity {
        return this.list[this.selectedPosition]
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * Replaces the contents, and a null or empty input leaves the adapter empty; selectedPosition
     * is kept, so it may point past the new end.
     */
    fun setItems(list2: List<PayBankEntity>?) {
        if (!ListUtils.isEmpty(this.list)) {
            this.list.clear()
        }
        if (!ListUtils.isEmpty(list2)) {
            val arrayList = this.list
            arrayList.addAll(list2!!)
        }
        notifyDataSetChanged()
    }

    fun setClickListener(clickListener: OnPaymentClickListener) {
        this.clickListener = clickListener
    }

}
