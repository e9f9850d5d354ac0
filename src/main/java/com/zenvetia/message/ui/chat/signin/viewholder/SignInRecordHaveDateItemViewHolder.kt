/*
 * Binds a sign-in record row that also carries a statistics header. The parent holder fills the
 * shared record fields, and then the date, total count and the viewer's order are written from the
 * statistics entity.
 */
package com.zenvetia.message.ui.chat.signin.viewholder

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.zenvetia.message.R
import com.zenvetia.message.entity.SignInRecordEntity
import com.zenvetia.message.entity.SignInStatisticEntity

class SignInRecordHaveDateItemViewHolder(itemView: View) : SignInRecordItemViewHolder(itemView) {
    override val view: View = itemView

    fun bindStatistics(statistics: SignInStatisticEntity?, entity: SignInRecordEntity?) {
        // A null entity skips the record fields but still fills the header below, and a null
        // statistics object leaves the header untouched.
        entity?.run {
            super.bindRecord(this)
        }
        statistics?.run {
            view.findViewById<TextView>(R.id.signin_time).text = when {
                TextUtils.isEmpty(date) -> ""
                else -> Html.fromHtml(
                    view.context.resources.getString(R.string.group_signin_list_data, date)
                )
            }
            view.findViewById<TextView>(R.id.sign_in_total).text =
                view.context.resources.getString(R.string.signin_total_count, totalSignInCount)
            // Only a positive order is formatted into the order string, so 3 is shown as order 3.
            // Zero or a negative value shows the fixed signin_in_order_me_not text instead.
            if (signInOrder > 0) {
                view.findViewById<TextView>(R.id.sign_in_order).text = Html.fromHtml(
                    view.context.resources.getString(R.string.signin_in_order, signInOrder)
                )
            } else {
                view.findViewById<TextView>(R.id.sign_in_order).setText(R.string.signin_in_order_me_not)
            }
        }
    }
}
