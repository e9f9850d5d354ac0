/*
 * Lists payment methods, each with a name, an icon picked by method code and a selected marker,
 * and lets a tap move the selection. A tap stores the row's position in selectedPosition and
 * redraws every row. Binding then compares each row with that position to set the marker. setItems
 * replaces the data but keeps selectedPosition, which starts at 0.
 */
package com.zenvetia.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.bean.PayBankEntity
import com.zenvetia.mall.R
class PaymentAdapter : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {
    private val paymentList = ArrayList<PayBankEntity>()
    private var selectedPosition = 0


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.paymentIcon)
        val name: TextView = itemView.findViewById(R.id.paymentName)
        val selectedIcon: ImageView = itemView.findViewById(R.id.selectedIcon)
        val divider: View = itemView.findViewById(R.id.line)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payBankEntity = paymentList[position]
        var payMethodName = payBankEntity.getPayMethodName()
        if (payMethodName == null) {
            payMethodName = ""
        }
        holder.name.setText(payMethodName)
        // The last row hides its divider, so no line shows below the list.
        if (position == paymentList.size - 1) {
            holder.divider.setVisibility(View.GONE)
        } else {
            holder.divider.setVisibility(View.VISIBLE)
        }
        if (payBankEntity.getPayMethodCode() == "FM_WEIXIN") {
            holder.icon.setImageResource(R.drawable.wechat_pay_icon)
        } else {
            if (payBankEntity.getPayMethodCode() == "FM_ALIPAY") {
                holder.icon.setImageResource(R.drawable.alipay_icon)
            } else {
                // Any code other than the two named ones, null included, gets the instalment icon.
                holder.icon.setImageResource(R.drawable.instalment_pay_icon)
            }
        }
        if (payBankEntity.getDefaultCheckFlag() == 0) {
            holder.selectedIcon.setImageResource(R.drawable.payment_unselected_icon)
        } else {
            holder.selectedIcon.setImageResource(R.drawable.payment_selected_icon)
        }
        // This check runs after the flag check and sets the same view, so the marker shown follows
        // selectedPosition, not getDefaultCheckFlag.
        if (position == selectedPosition) {
            holder.selectedIcon.setImageResource(R.drawable.payment_selected_icon)
        } else {
            holder.selectedIcon.setImageResource(R.drawable.payment_unselected_icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Read at tap time, so the index tracks rows moved since creation; for an unbound
                // holder it is RecyclerView.NO_POSITION (-1), and then no row shows as selected.
                selectedPosition = holder.adapterPosition
                notifyDataSetChanged()
            }

        })
        return holder
    }

    override fun getItemCount(): Int {
        return this.paymentList.size
    }

    fun setItems(list: List<PayBankEntity>) {
        this.paymentList.clear()
        this.paymentList.addAll(list)
        notifyDataSetChanged()
    }
}
