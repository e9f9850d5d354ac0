package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvetia.mall.BR

/**
 * One lesson of a free class's timetable. isToday: 0 today, -1 earlier, 1 later; videoType: 1
 * live, 2 replay; times in ms since 1970.
 */
class TaskEntity : BaseObservable() {
    var videoId: Int = 0
    var taskDetailId: Int? = null
    var classId: String? = null
    var teacherWxId: String? = null
    var isToday: Int = 0
    var videoType: Int = 0
    var taskDate: Long = 0
    var isAttend: Boolean = false

    @get:Bindable
    var liveStartTime: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.liveStartTime)
        }

    @get:Bindable
    var chapterName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.chapterName)
        }
}
