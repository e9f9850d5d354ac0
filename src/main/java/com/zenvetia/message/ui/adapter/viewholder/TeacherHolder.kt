package com.zenvetia.message.ui.adapter.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.core.ui.emoticon.EmoticonUtils
import com.zenvetia.core.utils.DateUtils
import com.zenvetia.message.R
import com.zenvetia.message.im.modules.message.IMMessageHelper
import com.zenvetia.message.widget.LiteMessageHeaderItem

/**
 * Inflated with attachToRoot false, because RecyclerView attaches the row itself.
 */
open class TeacherHolder(private val parentView: ViewGroup) : SessionBaseHolder(LayoutInflater.from(parentView.context).inflate(R.layout.item_lite_teacher_view, parentView, false)) {

    override fun bind(data: Any?) {
        if (PatchProxy.proxy(arrayOf(data), this,
                        changeQuickRedirect, false, 31179, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) return
        if (data is ConsultSessionEntity) {
            val itemView = itemView
            // The unread badge is set before the null check, so it updates even with no last
            // message.
            LiteMessageHeaderItem.setCount(itemView.findViewById(R.id.tv_newmessagecounts), data.count)
            // 老师名字
            val tvName = itemView.findViewById<TextView>(R.id.tv_userName)
            //老师名字
            tvName.text = data.getrName()
            val imgAvatar = itemView.findViewById<SimpleDraweeView>(R.id.simple_otherUserImage)
            val iconDefaultRes = R.drawable.lite_msg_teacher_icon
            imgAvatar.setActualImageResource(iconDefaultRes)
            // With no last message, the failure mark is hidden and the preview is cleared.
            if (data.messageEntity == null) {
                val viewSendFailure = itemView.findViewById<TextView>(R.id.send_failure_tv)
                viewSendFailure.visibility = View.GONE
                val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                // 消息
                tvContent.text = ""
            } else {
                val tvMessageTime = itemView.findViewById<TextView>(R.id.tv_time)
                //消息时间
                tvMessageTime.text = DateUtils.formatTime(data.messageEntity.messageTime)
                // sendStatus 1 shows the failure mark. Any other value hides it.
                if (data.messageEntity.sendStatus == 1) {
                    val viewSendFailure = itemView.findViewById<TextView>(R.id.send_failure_tv)
                    viewSendFailure.visibility = View.VISIBLE
                } else {
                    val viewSendFailure = itemView.findViewById<TextView>(R.id.send_failure_tv)
                    viewSendFailure.visibility = View.GONE
                }
                bindMessageContent(data.messageEntity)
            }
        }
    }

    /**
     * Renders emoticon codes in content as images instead of plain text.
     */
    fun setContentText(tvContent: TextView, content: String) {
        if (PatchProxy.proxy(arrayOf<Any>(tvContent, content), this, changeQuickRedirect, false, 31181, arrayOf<Class<*>>(TextView::class.java, String::class.java), Void.TYPE).isSupported) return
        EmoticonUtils.setEmoticonText(tvContent, content)
    }

    fun bindMessageContent(msgEntity: MessageEntity) {
        if (PatchProxy.proxy(arrayOf<Any>(msgEntity), this, changeQuickRedirect, false, 31180, arrayOf<Class<*>>(MessageEntity::class.java), Void.TYPE).isSupported) return
        // Content is resolved for every type, but image and unknown types below ignore it.
        val content = IMMessageHelper.getRealContent(itemView.context, msgEntity.content, msgEntity.messageType, msgEntity.extra, msgEntity.attachInfo)
        when (msgEntity.messageType) {
            // Text-like types show the resolved content. Empty content clears the preview, so a
            // recycled row keeps no stale text.
            1, 3, 4, 5, 6, 7, 8, 10, 13, 14 -> if (!TextUtils.isEmpty(content)) {
                setContentText(itemView.findViewById(R.id.tv_content), content)
            } else {
                itemView.findViewById<TextView>(R.id.tv_content).text = ""
            }
            // Types 2 and 12 always show this fixed placeholder.
            2, 12 -> itemView.findViewById<TextView>(R.id.tv_content).text = "[图片]"
            else -> itemView.findViewById<TextView>(R.id.tv_content).setText(R.string.unkonw_message_type_please_update)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
