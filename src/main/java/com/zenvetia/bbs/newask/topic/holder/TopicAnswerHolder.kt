package com.zenvetia.bbs.newask.topic.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.ColorRes
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.StringRes
import com.zenvetia.bbs.ViewIds
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.ColorUtils

/**
 * Every branch sets the visibility, text and colour again, because a recycled holder keeps the
 * state of its previous row.
 */
class TopicAnswerHolder(private val parentView: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parentView.context).inflate(LayoutIds.item_ask_topic_answer, parentView, false)) {
    fun bind(bean: AskItemBean) {
        itemView.findViewById<TextView>(ViewIds.item_user_question).text = bean.getContent()
        // A null reply count is treated as zero.
        if ((bean.getReplyNum() ?: 0) > 0) {
            // if has answer, show number of answer
            itemView.findViewById<TextView>(ViewIds.item_answer_count).text = bean.getReplyNum().toString()
            itemView.findViewById<TextView>(ViewIds.item_answer_count).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.item_answer).visibility = View.VISIBLE
            // The label differs by whether answers exist: ask_topic_go_answer here,
            // ask_topic_first_answer otherwise.
            itemView.findViewById<TextView>(ViewIds.item_topic_first_answer).setText(StringRes.ask_topic_go_answer)
        } else {
            // else hide together
            itemView.findViewById<TextView>(ViewIds.item_answer_count).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(ViewIds.item_answer).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(ViewIds.item_topic_first_answer).setText(StringRes.ask_topic_first_answer)
        }
        // Only the exact value 1 counts as read. Any other value gets the unread colour.
        if (bean.isRead() == 1) {
            // if has seen this question
            itemView.findViewById<TextView>(ViewIds.item_user_question).setTextColor(ColorUtils.getColor(itemView.context, ColorRes.color_value_a5abb3))
        } else {
            itemView.findViewById<TextView>(ViewIds.item_user_question).setTextColor(ColorUtils.getColor(itemView.context, ColorRes.color_value_323232))
        }
    }
}
