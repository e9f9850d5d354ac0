/*
 * Binds one sign-in record row. Images and texts come straight from the record, with empty values
 * replaced by empty strings, and the badge beside the name is chosen from the poster's VIP type,
 * read by user id from the local IM database.
 */
package com.zenvetia.message.ui.chat.signin.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.message.R
import com.zenvetia.message.entity.SignInRecordEntity
import com.zenvetia.message.im.common.IMDBHelper

open class SignInRecordItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Open so that a subclass can supply its own view. Here it is the item view, and it is used
     * only for its context in the database lookup.
     */
    open val view: View = itemView

    fun bindRecord(entity: SignInRecordEntity?) {
        entity?.run {
            itemView.findViewById<SimpleDraweeView>(R.id.signin_img).setImageURI(
                (if (TextUtils.isEmpty(pictureUrl)) "" else pictureUrl)
            )
            itemView.findViewById<SimpleDraweeView>(R.id.avatar_draweeview).setImageURI(
                (if (TextUtils.isEmpty(avatar)) "" else avatar)
            )
            itemView.findViewById<TextView>(R.id.nick_name_tv).text = when {
                TextUtils.isEmpty(nickname) -> ""
                else -> nickname
            }
            itemView.findViewById<TextView>(R.id.sign_in_time).text = when {
                TextUtils.isEmpty(time) -> ""
                else -> time
            }
            // When no user row is found, the type falls back to 0, which hides the badge.
            val userInfo = IMDBHelper.getUserInfoByUserIdFromDB(view.context, this.userId)
            updateVipIcon(userInfo?.getVipType() ?: 0)
        }
    }

    private fun updateVipIcon(vipType: Int) {
        itemView.findViewById<ImageView>(R.id.vip_teacher_iv).apply {
            visibility = View.VISIBLE
            // Type 1 shows the VIP drawable and type 2 the teacher drawable. Any other value,
            // including the 0 fallback, sets the view to GONE and undoes the VISIBLE set just
            // above.
            when (vipType) {
                1 -> itemView.findViewById<ImageView>(R.id.vip_teacher_iv)
                    .setImageResource(R.drawable.zenvetia_vip)
                // 增加教师团队标识
                2 -> itemView.findViewById<ImageView>(R.id.vip_teacher_iv)
                    .setImageResource(R.drawable.teacher)
                else -> visibility = View.GONE
            }
        }
    }
}
