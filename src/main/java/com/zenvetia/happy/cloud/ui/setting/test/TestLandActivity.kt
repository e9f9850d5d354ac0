/*
 * Serves as a manual test screen: buttons show a floating video player, open course detail for a
 * live course or a replay course, and switch the screen orientation. The floating player gets a
 * CourseEntity parsed from embedded JSON, and the player is released in onStop. The live and
 * replay entities are filled in field by field and handed to AppRouter. The video dialog callbacks
 * have empty bodies, apart from showNotImplemented.
 */
package com.zenvetia.happy.cloud.ui.setting.test

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.ui.video.newVideo.dialog.VideoDialogListener
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.ui.learn.FloatVideoView

class TestLandActivity : BaseActivity(), VideoDialogListener {
    /**
     * Sample course record that showFloatVideo parses into a CourseEntity again on every click, so
     * changing a value here changes what the float view binds. Its courseLiveStatus is 4, the same
     * value openReplayCourse uses.
     */
    private val courseJson =
            "{\"attendClassDate\":\"2020-06-19\",\"attendClassTime\":\"18:00-19:00\",\"audioURL\":\"http://player.example/player-war/pt_uc/newLive/getLiveAudioDownloadUrl.action?teachUnitId\\u003d5229168\",\"courseId\":5229168,\"courseLiveStatus\":4,\"courseName\":\"第35节：【班会-北京自考报名指导课】示例学院\",\"courseOnShowId\":\"69256\",\"courseTeacherName\":\"王小明\",\"exerciseExamId\":0,\"exercisePaperId\":0,\"exerciseRecordId\":0,\"hasAttachment\":0,\"hasFragment\":0,\"homeWorkId\":\"\",\"isAttend\":false,\"isExpired\":0,\"isTraining\":0,\"isWorkFinished\":false,\"leftTime\":0,\"liveProvider\":\"melsanor\",\"mockExamId\":0,\"ordDetailId\":4107777,\"playWebcastId\":\"69256\",\"preparePostUrl\":\"\",\"productionName\":\"行政管理本科\",\"quizzesFinished\":false,\"quizzesGroupId\":\"\",\"recordId\":0,\"replayState\":0,\"subjectId\":554,\"teacherAvatar\":\"\",\"teacherId\":3753585,\"type\":\"lesson\",\"videoTimeForMakeup\":0,\"videoTimeForReplay\":68,\"waitDays\":0}"
    override fun onItemSelected(index: Int) {
    }

    override fun onOptionSelected(index: Int) {
    }

    override fun onDialogClosed() {
    }

    override fun showNotImplemented() {
        TODO("Not yet implemented")
    }

    /**
     * This runs only when the activity handles configuration changes itself through configChanges.
     * Otherwise a rotation from toggleOrientation recreates the activity and onCreate runs again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        refreshLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_test_land)

        super.onCreate(savedInstanceState)

        findViewById<Button>(R.id.test_btn_1).setOnClickListener {
            onTestButtonClick(it)
        }
        findViewById<Button>(R.id.test_btn_2).setOnClickListener {
            showFloatVideo(it)
        }

        findViewById<Button>(R.id.test_btn_3).setOnClickListener {
            openLiveCourse(it)
        }
        findViewById<Button>(R.id.test_btn_4).setOnClickListener {
            openReplayCourse(it)
        }

        findViewById<Button>(R.id.test_btn_6).setOnClickListener {
            toggleOrientation(it)
        }
    }

    override fun onStop() {
        super.onStop()

        // The float view is released but stays in the layout with its visibility unchanged. Coming
        // back to the screen does not rebind it. Pressing test_btn_2 again binds a freshly parsed
        // course.
        findViewById<FloatVideoView>(R.id.float_view).release()
    }

    private fun refreshLayout() {

    }

    private fun onTestButtonClick(view: View) {

    }

    /**
     * The view is made visible before it is bound. Both lookups by id return the same view.
     */
    private fun showFloatVideo(view: View) {
        findViewById<FloatVideoView>(R.id.float_view).visibility = View.VISIBLE
        findViewById<FloatVideoView>(R.id.float_view).bindCourse(JsonUtils.fromJson(courseJson, CourseEntity::class.java))
    }

    /**
     * Builds a live course by hand (courseLiveStatus 1, courseOnShowId 64673, classId 3418).
     * openReplayCourse differs by using status 4 and playWebcastId instead of courseOnShowId, and
     * it also sets videoId and teacherWeChatNumber.
     */
    private fun openLiveCourse(view: View) {
        val entity = CourseEntity()
        entity.liveProvider = "melsanor"
        entity.isFakeLive = ""
        entity.courseOnShowId = "64673"
        entity.courseLiveStatus = 1
        entity.classId = "3418"
        entity.isFree = true
        entity.quizzesGroupId = "0"
        entity.courseId = 0
        AppRouter.openCourseDetail(this, entity)
    }

    private fun openReplayCourse(view: View) {
        val entity = CourseEntity()
        entity.liveProvider = "melsanor"
        entity.isFakeLive = ""
        entity.playWebcastId = "64671"
        entity.courseLiveStatus = 4
        entity.quizzesGroupId = "0"
        entity.courseId = 0
        entity.classId = "1"
        entity.isFree = true
        entity.videoId = 0
        entity.teacherWeChatNumber = "123456789"
        AppRouter.openCourseDetail(this, entity)
    }

    /**
     * Only portrait flips to landscape. Any other value, including the unspecified orientation
     * present before the first press, becomes portrait. So on a freshly opened, unlocked screen
     * the first press locks it to portrait and the second press switches to landscape.
     */
    private fun toggleOrientation(view: View) {
        requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
