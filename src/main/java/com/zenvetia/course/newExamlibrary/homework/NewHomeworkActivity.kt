package com.zenvetia.course.newExamlibrary.homework

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity

/**
 * The exercise screen: what the caller asks to practise (questionStatus, e.g. COLLECTION_EXERCISE
 * or MISTAKE_EXERCISE) and in which order (0 shuffled, 1 by time). No exercise engine is part of
 * this program, so it shows the practice it was opened for.
 */
@Route(path = "/course/NewHomeworkActivity")
class NewHomeworkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val status = intent.getStringExtra(EXTRA_QUESTION_STATUS).orEmpty()
        val order = intent.getIntExtra(EXTRA_ORDER, 0)
        val text = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 16f
            text = "${titleOf(status)}\n${if (order == 0) "打乱顺序练习" else "按时间顺序练习"}"
        }
        setContentView(text)
        super.onCreate(savedInstanceState)
        setToolbarTitle(titleOf(status))
    }

    private fun titleOf(status: String) = when (status) {
        "COLLECTION_EXERCISE" -> "收藏练习"
        "MISTAKE_EXERCISE" -> "错题练习"
        else -> "练习"
    }

    companion object {
        const val EXTRA_RECORD_ID = "recordId"
        const val EXTRA_SOURCE_ID = "sourceId"
        const val EXTRA_FROM = "from"
        const val EXTRA_QUESTION_STATUS = "questionStatus"
        const val EXTRA_SOURCE_TYPE = "sourceType"
        const val EXTRA_ORDER = "orderType"

        @JvmStatic
        fun createIntent(
            context: Context,
            recordId: Int,
            sourceId: Int,
            from: Int,
            questionStatus: String,
            sourceType: Int,
            order: Int
        ): Intent = Intent(context, NewHomeworkActivity::class.java)
            .putExtra(EXTRA_RECORD_ID, recordId)
            .putExtra(EXTRA_SOURCE_ID, sourceId)
            .putExtra(EXTRA_FROM, from)
            .putExtra(EXTRA_QUESTION_STATUS, questionStatus)
            .putExtra(EXTRA_SOURCE_TYPE, sourceType)
            .putExtra(EXTRA_ORDER, order)
    }
}
