package com.zenvetia.course.studypunch

import android.os.Bundle
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.R

/** How the study clock works. */
class StudyPunchGuideActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_punch_guide)
        setToolbarTitle(getString(R.string.course_study_punch_guide))
    }
}
