package com.zenvetia.course.newquestionlibrary.collector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.zenvetia.core.ui.base.BaseActivity

/**
 * The list of the user's collected or wrong questions of one source (sourceId, sourceType). No
 * question store is part of this program, so it shows which list it was opened for.
 */
class QuestionCollectorDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val text = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 16f
            text = "题库 ${intent.getIntExtra(EXTRA_SOURCE_ID, 0)} · 科目 ${intent.getIntExtra(EXTRA_SOURCE_TYPE, 0)}"
        }
        setContentView(text)
        super.onCreate(savedInstanceState)
        setToolbarTitle("题目列表")
    }

    companion object {
        const val EXTRA_SOURCE_ID = "sourceId"
        const val EXTRA_SOURCE_TYPE = "sourceType"

        @JvmStatic
        fun newIntent(context: Context, sourceId: Int, sourceType: Int): Intent =
            Intent(context, QuestionCollectorDetailActivity::class.java)
                .putExtra(EXTRA_SOURCE_ID, sourceId)
                .putExtra(EXTRA_SOURCE_TYPE, sourceType)
    }
}
