/*
 * Fills one question row from an AskItemBean: the question text, the hit and reply counts, and the
 * reply's text, avatar and nickname. Views are looked up on every bind. When there is no reply,
 * every reply field is cleared or hidden, so a recycled row shows nothing left over from an
 * earlier item.
 */
package com.zenvetia.bbs.newask.topic

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.bbs.newask.topic.holder.TopicQuestHolder
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.UserUtils

class ThemeTopicHolder(private val parent: ViewGroup): TopicQuestHolder(parent) {

    override fun bind(bean: AskItemBean) {
        itemView.findViewById<TextView>(com.zenvetia.bbs.R.id.item_user_question).setText(bean.content)
        // Null counts are shown as "0".
        itemView.findViewById<TextView>(com.zenvetia.bbs.R.id.item_hot_count).setText((bean.hits?: 0).toString())
        itemView.findViewById<TextView>(com.zenvetia.bbs.R.id.item_answer_count).setText((bean.replyNum ?: 0).toString())
        itemView.findViewById<TextView>(com.zenvetia.bbs.R.id.item_user_answer).setText(bean.reply?.content)
        // Hidden both when the reply is null and when its content is empty.
        itemView.findViewById<TextView>(com.zenvetia.bbs.R.id.item_user_answer).visibility = if (TextUtils.isEmpty(bean.reply?.content)) View.GONE else View.VISIBLE
        // An empty URI is set rather than skipping the call, so the previous row's avatar does not
        // remain.
        itemView.findViewById<SimpleDraweeView>(com.zenvetia.bbs.R.id.item_user_avatar).setImageURI(if (bean.reply != null) UserUtils.getAvatarUrl(bean.reply!!.userId) else "")
        // Null clears the name text when there is no reply.
        itemView.findViewById<TextView>(com.zenvetia.bbs.R.id.item_user_name).setText(if (bean.reply != null) bean.reply?.nickName else null)
    }
}
