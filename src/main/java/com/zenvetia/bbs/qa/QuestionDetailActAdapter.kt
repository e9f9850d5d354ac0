package com.zenvetia.bbs.qa

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.databinding.ItemActivityQuestionDetailAnswerBinding
import com.zenvetia.core.greendao.entity.AnswerEntity
import com.zenvetia.core.greendao.entity.AskEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.UserUtils

/** The answers of a question; a tap opens the answer with its comments. */
class QuestionDetailActAdapter(
    private val context: Context,
    private var answers: List<AnswerEntity>?,
    private val askEntity: AskEntity?
) : BaseRecyclerAdapter<QuestionDetailActAdapter.Holder>() {

    class Holder(val binding: ItemActivityQuestionDetailAnswerBinding) : RecyclerView.ViewHolder(binding.root)

    fun setAnswers(answers: List<AnswerEntity>?) {
        this.answers = answers
        notifyDataSetChanged()
    }

    override fun _getItemCount(): Int = answers?.size ?: 0

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        Holder(ItemActivityQuestionDetailAnswerBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun _onBindViewHolder(holder: Holder?, position: Int) {
        val answer = answers?.getOrNull(position) ?: return
        val b = holder?.binding ?: return
        val user = b.itemQuestionDetailAnswerLayoutUser
        user.itemQuestionDetailAnswerInfoPostUserTvName.text = answer.userNickname
        user.itemQuestionDetailAnswerInfoPostUserTvCreateTime.text = answer.createTime
        user.itemQuestionDetailAnswerInfoPostUserIvAvater.setImageURI(UserUtils.getAvatarUrl(answer.userId))
        user.itemQuestionDetailAnswerInfoPostUserViewOwner.visibility =
            if (askEntity != null && askEntity.userId == answer.userId) View.VISIBLE else View.GONE
        b.itemQuestionDetailAnswerTvContent.text = answer.content
        b.itemQuestionDetailAnswerPraiseNum.text = if (answer.praiseCount > 0) answer.praiseCount.toString() else "赞"
        b.itemQuestionDetailAnswerCommentNum.text = if (answer.replyCount > 0) answer.replyCount.toString() else "评论"
        b.root.setOnClickListener {
            context.startActivity(AnswerDetailActivity.intentForAnswerId(context, answer.answerId))
        }
    }
}
