/*
 * Binds an AskItemBean to a question row that shows either the number of answers or a prompt to
 * answer first. The row is inflated with attachToRoot false, as RecyclerView needs in order to add
 * the view itself. Because holders are recycled, bind sets every view in both branches; otherwise
 * a row would keep counts, visibility or colors from the item it showed before.
 */
package com.zenvetia.bbs.newask.topic.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.R
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.ColorUtils

class TopicAnswerHolder(private val parentView: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parentView.context).inflate(R.layout.item_ask_topic_answer, parentView, false)) {
    fun bind(bean: AskItemBean) {
        itemView.findViewById<TextView>(R.id.item_user_question).text = bean.getContent()
        // A null reply count counts as 0. For example, null or 0 takes the else branch, while 3
        // shows "3" along with the go-answer label.
        if ((bean.getReplyNum() ?: 0) > 0) {
            // if has answer, show number of answer
            itemView.findViewById<TextView>(R.id.item_answer_count).text = bean.getReplyNum().toString()
            itemView.findViewById<TextView>(R.id.item_answer_count).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.item_answer).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.item_topic_first_answer).setText(R.string.ask_topic_go_answer)
        } else {
            // else hide together
            itemView.findViewById<TextView>(R.id.item_answer_count).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.item_answer).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.item_topic_first_answer).setText(R.string.ask_topic_first_answer)
        }
        // Only the value 1 counts as read; any other value gets the unread color resource.
        if (bean.isRead() == 1) {
            // if has seen this question
            itemView.findViewById<TextView>(R.id.item_user_question).setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_a5abb3))
        } else {
            itemView.findViewById<TextView>(R.id.item_user_question).setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_323232))
        }
    }
}
