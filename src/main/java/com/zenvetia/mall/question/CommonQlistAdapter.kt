package com.zenvetia.mall.question

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ItemCommonQuestionBinding

/** The list's questions; a tap opens the question's detail. */
class CommonQlistAdapter(private val context: Context, private val vmodel: CommonQlistVmodel) :
        BaseRecyclerAdapter<CommonQlistAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCommonQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun _getItemCount(): Int = vmodel.questions.size

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ViewHolder(ItemCommonQuestionBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = vmodel.questions[position]
        bindQuestionRow(holder.binding.root.findViewById(R.id.tv_question), question)
        holder.itemView.setOnClickListener { openQuestion(context, question) }
    }

    companion object {
        fun bindQuestionRow(view: TextView, question: QuestionEntity) {
            view.text = question.questionContent
        }

        /** The question's detail screen, by its route. */
        fun openQuestion(context: Context, question: QuestionEntity) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/QuestionDetailActivity")
                    .withParcelable("question", question)
                    .navigation(context)
        }
    }
}
