package com.zenvetia.mall.question

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.zenvetia.mall.entity.CommentEntity
import com.zenvetia.mall.entity.ReplyEntity

/** One reply under a comment: "who 回复 whom：what". */
@SuppressLint("ViewConstructor")
class ReplyItemView(context: Context, val vmodel: QuestionDetailViewModel, val comment: CommentEntity, reply: ReplyEntity?) : TextView(context) {
    init {
        setTextColor(Color.parseColor("#666666"))
        textSize = 13f
        val to = reply?.toNickName
        text = (reply?.userNickname ?: "") + (if (to.isNullOrEmpty()) "" else " 回复 $to") + "：" + (reply?.content ?: "")
    }
}
