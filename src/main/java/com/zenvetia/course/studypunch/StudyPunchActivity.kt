/*
 * Lets the user pick a daily study target and a reminder time for punch-in, then save them.
 * onCreate asks StudyPunchVModel to load the stored setting and observes its target time, remind
 * time and save result. Confirming sends the pickers' values back through saveSetting. A
 * successful save opens StudyPunchResultActivity and closes this screen.
 */
package com.zenvetia.course.studypunch

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.course.R
import kotlinx.android.synthetic.main.study_punch_layout.*

@Route(path = "/course/StudyPunchActivity")
class StudyPunchActivity : BaseActivity() {

    private lateinit var vModel : StudyPunchVModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.study_punch_layout)
        initViewModel()
        setupListeners()
    }

    private fun initViewModel(){
        vModel = ViewModelProviders.of(this).get(StudyPunchVModel::class.java)
        vModel.loadSetting()
    }

    private fun setupListeners(){
        study_punch_guide.setOnClickListener {
            AnalyticsUtils.trackEvent(this,"click_help_studyclock","studyclock_page")
            startActivity(Intent(this,StudyPunchGuideActivity::class.java))
        }

        tv_confirm.setOnClickListener {
            AnalyticsUtils.trackEvent(this,"setup_confirm_studyclock" ,"studyclock_page")
            val target = time_tow.targetTime
            val remind = time_picker.remindTime
            vModel.saveSetting(target,remind)
        }

        study_punch_back.setOnClickListener {
            finish()
        }

        vModel.getTargetTime().observe(this, Observer {
            t ->
            var currentTime = 40
            if(t != null && t == 0){

            }else{
                currentTime = t /60
            }
            time_tow.setCurrentRow(currentTime)
             tv_confirm.text = if(t != null && t == 0) "确认设置" else getString(R.string.tv_confirm_set)
        })

        vModel.getRemindTime().observe(this, Observer {
            t ->
            // Remind time arrives as "hour:minute"
            val timeParts = t.split(":")
            // A string without a colon is ignored; toInt throws if either part is not a number.
            if(timeParts.size >= 2){
                val hour = timeParts[0].toInt()
                // Only hours above 12 count as 下午, so 12 itself is 上午; the hour is passed on
                // unchanged, so 14:30 gives (下午, 14, 30).
                val period = if(hour > 12) "下午" else "上午"
                val minute = timeParts[1].toInt()
                time_picker.setTime(period, hour, minute)
            }
        })

        vModel.getSaveResult().observe(this, Observer {
            success ->
            if(success){
                startActivity(Intent(this,StudyPunchResultActivity::class.java))
                finish()
            }
        })

    }
}
