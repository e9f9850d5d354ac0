package com.zenvetia.bbs.qa

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvetia.bbs.R
import com.zenvetia.core.greendao.entity.AskEntity

/** The question above its answers, and the line that says whether any answer came yet. */
class QuestionDetailActHeaderView(context: Context) : LinearLayout(context) {

    private val content = TextView(context).apply {
        textSize = 17f
        setTextColor(ContextCompat.getColor(context, R.color.color_value_333333))
    }
    private val answerState = TextView(context).apply {
        gravity = Gravity.START
        setTextColor(ContextCompat.getColor(context, R.color.color_value_a5abb3))
    }

    init {
        orientation = VERTICAL
        val pad = (15 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(content)
        addView(answerState)
    }

    fun setHeaderData(ask: AskEntity) {
        content.text = ask.content
    }

    /** No answer yet. */
    fun showNoAnswer() {
        answerState.text = "暂无回答"
    }

    /** Answers follow. */
    fun showAnswers() {
        answerState.text = "全部回答"
    }
}
