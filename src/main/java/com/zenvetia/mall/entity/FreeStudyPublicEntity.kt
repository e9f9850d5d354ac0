package com.zenvetia.mall.entity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * A free public live course of the home page. countDown is the seconds to its next lesson (-10:
 * none today, -20: all lessons over); the live data are filled while the course is shown.
 */
class FreeStudyPublicEntity {
    var classId: Int = 0
    var videoId: Int = 0
    var skuId: Int = 0
    var itemNo: String = ""
    var courseName: String? = null
    var teacherWxId: String = ""
    var liveId: String? = null
    var taskdetailId: Int? = null
    var countDown: Int = 0
    var coursesStartTime: String? = null
    var totalApplyNumber: Int = 0

    @Transient
    val timeTxt = ObservableField<String>()

    @Transient
    val time = MutableLiveData<Int>()

    @Transient
    val roomId = MutableLiveData<String>()

    @Transient
    val liveStatus = MutableLiveData<Int>()

    @Transient
    val signStatus = MutableLiveData<Boolean>(false)
}
