package com.zenvetia.mall.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ItemCommonQuestionBinding
import com.zenvetia.mall.databinding.LayoutCommonQuestionBinding
import com.zenvetia.mall.databinding.LayoutCommonQuestionMoreBinding

/**
 * The major page's common questions: each opens its detail; "more" (when the page allows it)
 * opens the category's list for a signed-in user.
 */
class CommonQuestionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val vmodel = CommonQuestionVmodel(context)
    private val binding = LayoutCommonQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    fun bindQuestions(questions: List<QuestionEntity>, buttonClickable: Int, categoryId: Int) {
        vmodel.categoryId.set(categoryId)
        vmodel.showQuestions(questions, questions.size)
        val container = binding.root.findViewById<LinearLayout>(R.id.question_container)
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (question in vmodel.qList) {
            val row = ItemCommonQuestionBinding.inflate(inflater, container, false)
            CommonQlistAdapter.bindQuestionRow(row.root.findViewById(R.id.tv_question), question)
            row.root.setOnClickListener { CommonQlistAdapter.openQuestion(context, question) }
            container.addView(row.root)
        }
        if (buttonClickable == 1) {
            val more = LayoutCommonQuestionMoreBinding.inflate(inflater, container, false)
            more.root.setOnClickListener { vmodel.intentMoreQuestion() }
            container.addView(more.root)
        }
        visibility = View.VISIBLE
    }
}
