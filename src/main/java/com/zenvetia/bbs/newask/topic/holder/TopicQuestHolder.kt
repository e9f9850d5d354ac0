/*
 * Binds a question row showing the question text, hit and reply counts, and one reply's content,
 * author name and avatar. The class and bind are open so subclasses can change the binding. Every
 * view is set on each bind, with null values cleared or hidden, because holders are reused for
 * different items.
 */
package com.zenvetia.bbs.newask.topic.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.bbs.R
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.UserUtils

open class TopicQuestHolder(parentView: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parentView.context).inflate(R.layout.item_ask_topic_quest, parentView, false)) {
    open fun bind(bean: AskItemBean) {
        itemView.findViewById<TextView>(R.id.item_user_question).text = bean.getContent()
        // Null hit or reply counts are shown as "0".
        itemView.findViewById<TextView>(R.id.item_hot_count).text = (bean.getHits() ?: 0).toString()
        itemView.findViewById<TextView>(R.id.item_answer_count).text = (bean.getReplyNum() ?: 0).toString()
        // When there is no reply or no content, the text is set to null, which clears what a
        // recycled view showed before.
        itemView.findViewById<TextView>(R.id.item_user_answer).text = bean.getReply()?.getContent() ?: null
        // GONE removes the answer line from the layout when the content is null or empty, so the
        // row collapses.
        itemView.findViewById<TextView>(R.id.item_user_answer).visibility = if (TextUtils.isEmpty(bean.getReply()?.getContent())) View.GONE else View.VISIBLE
        // The null check runs before the !! dereference. With no reply, an empty string is passed,
        // so a recycled view does not keep another item's avatar; otherwise the URL comes from
        // UserUtils using the reply's user id.
        itemView.findViewById<SimpleDraweeView>(R.id.item_user_avatar).setImageURI(if (bean.getReply() != null) UserUtils.getAvatarUrl(bean.getReply()!!.getUserId()) else "")
        itemView.findViewById<TextView>(R.id.item_user_name).text = bean.getReply()?.getNickName() ?: null

        // Read rows use the same color resource for both question and answer; unread rows use
        // separate resources for each.
        if (bean.isRead() == 1) {
            // if has seen this question
            itemView.findViewById<TextView>(R.id.item_user_question).setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_a5abb3))
            itemView.findViewById<TextView>(R.id.item_user_answer).setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_a5abb3))
        } else {
            itemView.findViewById<TextView>(R.id.item_user_question).setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_333333))
            itemView.findViewById<TextView>(R.id.item_user_answer).setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_666666))
        }
    }
}
