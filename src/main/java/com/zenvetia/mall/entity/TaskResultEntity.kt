package com.zenvetia.mall.entity

/** A free class's timetable: one entry a day, with that day's live lessons and replays. */
class TaskResultEntity : JsonParcelable() {
    var taskList: List<TaskDay> = listOf()

    companion object {
        @JvmField
        val CREATOR = jsonCreator<TaskResultEntity>()
    }

    class TaskDay {
        var classId: Int = 0
        var taskDate: Long = 0
        var taskDateDetail: TaskDateDetail? = null
    }

    class TaskDateDetail {
        var todayDataList: TodayData? = null
    }

    class TodayData {
        var livePlay: List<TaskEntity>? = null
        var replay: List<TaskEntity>? = null
    }
}
