/*
 * Drives a free public-course screen. fetchTaskInfo loads the class's tasks, flattens them into a
 * sorted taskList and picks today's live task. Observers registered in init react to that choice:
 * they set the chapter name and start a countdown and status polling through
 * FreePublicUpdateManager. The manager writes back into todayLiveStatus, countdownMillis,
 * todayRoomId and statusMessage. Live status then switches the countdown text or stops polling.
 * enterLiveRoom asks the server for the room id and opens the course detail with a CourseEntity
 * built from the task.
 */
package com.zenvetia.mall.ko

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.utils.DateUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.mall.entity.TaskEntity
import com.zenvetia.mall.entity.TaskResultEntity
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * Kept across configuration changes, so the context is the application's, not the activity's.
 */
class FreePublicViewModel(
    val context: Context,
    val classId: Int,
    val videoId: Int,
    val wxId: String
) :
    ViewModel() {
    /**
     * Flat list of live entries (videoType 1) and replay entries (videoType 2) from every day,
     * ordered by taskDate and rebuilt on each fetch.
     */
    val taskList = ObservableArrayList<TaskEntity>()
    /**
     * Holds null when no entry has isToday 0 and videoType 1.
     */
    private var todayTask = MutableLiveData<TaskEntity?>()
    val countdownText = ObservableField<String>()
    val todayLiveStatus = MutableLiveData<Int>()
    val statusMessage = MutableLiveData<String>()
    /** The room of today's live lesson, once the status poll names it. */
    val todayRoomId = MutableLiveData<String>()
    /**
     * Milliseconds until the start, posted by startCountdown and by the poller.
     */
    private val countdownMillis = MutableLiveData<Int>()
    val chapterName = ObservableField<String>()
    val countdownVisible = ObservableBoolean(false)

    private val countdownObserver = object : Observer<Int> {
        override fun onChanged(t: Int) {
            countdownVisible.set(t > 0)
            // Integer division splits the remaining milliseconds, so 3,725,000 gives 1:2:5, with
            // no zero padding. A value of zero or below hides the countdown.
            val hh = t / 1000 / 60 / 60
            val mm = t / 1000 / 60 % 60
            val ss = t / 1000 % 60
            countdownText.set("$hh:$mm:$ss")
        }
    }


    init {
        // observeForever runs without a lifecycle owner, so these observers stay attached as long
        // as their LiveData.
        todayTask.observeForever(object : Observer<TaskEntity?> {
            override fun onChanged(task: TaskEntity?) {
                if (task == null) {
                    chapterName.set("今日暂无排课")
                    // When nothing is live today, it falls back to the earliest live entry with
                    // isToday above 0 in sorted order. If there is none, the list counts as
                    // finished and no polling starts.
                    val task = taskList.firstOrNull {
                        it.isToday > 0 && it.videoType == 1
                    } ?: run {
                        countdownText.set("全部课程已结束")
                        countdownVisible.set(false)
                        return
                    }
                    startCountdown(task)
                } else {
                    // Here task is the same object as todayTask.value.
                    chapterName.set(todayTask.value?.chapterName ?: "")
                    startCountdown(task)
                }
            }
        })
        countdownMillis.observeForever(countdownObserver)
        todayLiveStatus.observeForever(object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                when (t) {
                    // Statuses 1 and 2 leave the countdown running.
                    1, 2, -> {}
                    3 -> {
                        // Detaching the observer freezes the countdown text, so later polls cannot
                        // overwrite the enter label.
                        countdownMillis.removeObserver(countdownObserver)
                        countdownText.set("进入直播间")
                        countdownVisible.set(false)
                    }
                    4, 5 -> {
                        // Statuses 4 and 5 stop polling for this screen's videoId, which may
                        // differ from the polled task's videoId.
                        FreePublicUpdateManager.instance.stopPolling(videoId)
                        countdownText.set("已结束")
                        countdownVisible.set(false)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun pickLiveTask() {
        val entity = taskList.firstOrNull {
            it.isToday == 0 && it.videoType == 1
        }
        todayTask.value = entity
    }

    private fun loadTaskList(response: TaskResultEntity) {
        taskList.clear()
        response.taskList.forEach {
            // One date comparison per day, shared by all of that day's entries.
            val isToday = DateUtils.compareWithToday(it.taskDate)
            val classId = it.classId
            it.taskDateDetail?.todayDataList?.livePlay?.forEach { item ->
                item.isToday = isToday
                item.videoType = 1
                item.classId = classId.toString()
                taskList.add(item)
            }
            it.taskDateDetail?.todayDataList?.replay?.forEach { item ->
                item.isToday = isToday
                // Replays take the day's date as their start time.
                item.liveStartTime = it.taskDate
                item.videoType = 2
                item.classId = classId.toString()
                taskList.add(item)
            }
        }
        // 排序
        taskList.sortWith(TaskDateComparator)
    }

    private object TaskDateComparator : Comparator<TaskEntity> {
        override fun compare(o1: TaskEntity?, o2: TaskEntity?): Int {
            // A missing task or date sorts as 0, first. sortWith is stable, so entries with the
            // same date keep the livePlay-before-replay order.
            val date1 = o1?.taskDate ?: 0L
            val date2 = o2?.taskDate ?: 0L
            return if (date1 < date2) -1 else if (date1 > date2) 1 else 0
        }
    }

    private fun startCountdown(task: TaskEntity) {
        val videoId = task.videoId
        val millis = task.liveStartTime - System.currentTimeMillis()
        countdownMillis.postValue(millis.toInt())
        // the second parameter keeps its default value
        FreePublicUpdateManager.instance.startPolling(
            videoId,
            liveStatus = todayLiveStatus,
            countdown = countdownMillis,
            roomId = todayRoomId,
            message = statusMessage
        )
    }

    fun enterLiveRoom(task: TaskEntity, liveStatus: Int) {
        // An entry with isToday 1 never enters. An entry with isToday 0 enters only from status 3
        // up, and any other value always enters.
        val canEnter =
            task.isToday != 1 && (task.isToday != 0 || liveStatus >= 3)
        if (!canEnter) return
        val callback = object : JsonCallback() {
            override fun onResponse(response: JSONObject?, id: Int) {
                if (response == null) {
                    onError(null, null, 0)
                    return
                }
                val code = response.optInt("code")
                if (code != 200) {
                    onError(null, null, 0)
                    return
                }
                // Reads the first room in the reply, which belongs to the single video requested.
                val json = response.optJSONArray("data").optJSONObject(0)
                val courseEntity = CourseEntity()
                courseEntity.liveProvider = "melsanor"
                courseEntity.courseName = task.chapterName
                courseEntity.playWebcastId = json.optInt("roomId").toString()
                courseEntity.courseOnShowId = json.optInt("roomId").toString()
                courseEntity.isAttend = false
                courseEntity.isBF = true
                courseEntity.taskDetailId = task.taskDetailId
                // Only a live entry not marked -1 whose status is exactly 3 opens as live (1);
                // everything else opens as recorded (4).
                if (task.videoType == 1 && task.isToday != -1) {
                    when (liveStatus) {
                        3 -> courseEntity.courseLiveStatus = 1
                        else -> courseEntity.courseLiveStatus = 4
                    }
                } else {
                    courseEntity.courseLiveStatus = 4
                }
                courseEntity.classId = task.classId
                courseEntity.teacherWeChatNumber = wxId
                courseEntity.isFree = true
                courseEntity.videoId = task.videoId
                AppRouter.openCourseDetail(context, courseEntity)
                val hashMap = linkedMapOf<String, String>()
                hashMap["classid"] = classId.toString()
                hashMap["videoid"] = videoId.toString()
                // The event key follows the status chosen above.
                val eventKey = when (courseEntity.courseLiveStatus) {
                    1 -> "click_enter_course"
                    else -> "click_recorded_course"
                }
                StatisticsUtils.onEvent(eventKey, "public_course_list", hashMap)
                // The same map is reused, so the second event carries classid, videoid and type.
                hashMap["type"] = "1"
                StatisticsUtils.onEvent("enter_public_livepage", "public_livepage", hashMap)
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {

            }
        }
        // The endpoint takes video ids as a JSON array string; only one id is sent here.
        val arr = JSONArray().apply {
            put(task.videoId)
        }
        HttpRequestFactory.post().addCommonParams()
            .url(ApiConfig.getBaseUrl() + "/joint/app/api/play/getLiveRoomStatusList")
            .addParam("videoIds", arr.toString()).asJson().build().enqueue(callback)
    }

    fun onTodayCourseClick() {
        val task = todayTask.value ?: return
        val liveStatus = todayLiveStatus.value ?: 0
        // Below 3, or with no status yet, the click is ignored and no click event is logged.
        if (liveStatus < 3) return
        enterLiveRoom(task, liveStatus)
        val hashMap = linkedMapOf<String, String>()
        hashMap["classid"] = classId.toString()
        hashMap["videoid"] = videoId.toString()
        StatisticsUtils.onEvent("click_today_public_course", "public_course_list", hashMap)
    }

    fun fetchTaskInfo() {
        val callback = object : JsonCallback() {
            override fun onResponse(response: JSONObject?, id: Int) {
                if (response == null) {
                    onError(null, null, 0)
                    return
                }
                val code = response.optInt("code")
                // A 200 reply with null data also falls through to onError.
                if (code == 200 && !response.isNull("data")) {
                    val result =
                        JsonUtils.fromJson(response.optJSONObject("data"), TaskResultEntity::class.java)
                    loadTaskList(result)
                    // Must follow loadTaskList because picking reads the rebuilt list. Setting
                    // todayTask then triggers the observer from init.
                    pickLiveTask()
                    return
                }
                onError(null, null, 0)
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
            }
        }
        HttpRequestFactory.post().url(ApiConfig.getBaseUrl() + "/joint/app/api/task/getTaskInfo")
            .addParam("userId", UserUtils.getUserId(context))
            .addParam("classId", classId).addCommonParams().build().enqueue(callback)

    }

}
