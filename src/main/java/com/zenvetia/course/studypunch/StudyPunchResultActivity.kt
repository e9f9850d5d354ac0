package com.zenvetia.course.studypunch

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.R

/** Today's study clock: studied and target minutes, days in a row, all days, users beaten; share or change the target. */
class StudyPunchResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_punch_result)
        setToolbarTitle(getString(R.string.course_study_punch))
        val vModel = ViewModelProvider(this).get(StudyPunchVModel::class.java)
        vModel.getPunchResult().observe(this, Observer { r ->
            findViewById<TextView>(R.id.punch_result_time).text =
                getString(R.string.course_punch_minutes, r.currentStudyTime / 60, r.targetTime / 60)
            findViewById<TextView>(R.id.punch_result_days).text =
                getString(R.string.course_punch_days, r.continueDays, r.totalDays)
            findViewById<TextView>(R.id.punch_result_beyond).text = getString(R.string.course_punch_beyond, r.beyondPercent)
        })
        findViewById<TextView>(R.id.punch_result_share).setOnClickListener {
            startActivity(Intent(this, PunchShareActivity::class.java))
        }
        findViewById<TextView>(R.id.punch_result_setting).setOnClickListener {
            startActivity(Intent(this, StudyPunchActivity::class.java))
        }
        vModel.loadPunchResult()
    }
}
