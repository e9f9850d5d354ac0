package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.view.View
import android.widget.TextView
import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerEntity
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.message.R
import com.zenvetia.message.im.modules.message.IMMessageHelper

/** A text message (and the robot's answers, and kinds this list has no card for, by their text); a long press copies it. */
class TextHolderViewrv(view: View) : ConsultSendHolderViewrv(view) {

    private val contentView: TextView = view.findViewById(R.id.tv_content)

    init {
        bindLongClickView(contentView, true)
    }

    override fun bindContent(entity: MessageEntity) {
        contentView.text = when (entity.contentType) {
            IMMessageHelper.CONTENT_ROBOT_ANSWER ->
                JsonUtils.fromJson(entity.content, ConsultRobotAnswerEntity::class.java)?.answer ?: entity.content
            IMMessageHelper.CONTENT_TEXT -> entity.content
            else -> IMMessageHelper.getRealContent(mContext, entity.fromImId, entity.contentType, getDisplayContent(entity.content), entity.fromName)
        }
    }
}
