package com.zenvetia.bbs.user.profile.teacher.vmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonResponseCallback
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * The teacher profile screen's state: who the teacher is (set from the opening intent) and their
 * profile as the server gives it, split into what the page shows.
 */
class TPFileActivityVModel(application: Application) : AndroidViewModel(application) {

    private var teacherEmail = ""
    private var teacherHeadImageUrl = ""
    private var teacherZenvetiaUserId = "0"
    private var subjectName = ""

    val teacherInfoLive = MutableLiveData<TPFileTeacherInfoEntity>()
    private val loading = MutableLiveData<Boolean>()
    private val fullPage = MutableLiveData<Boolean>()
    private val vip = MutableLiveData<Boolean>(false)
    private val showUnit = MutableLiveData<Boolean>(false)
    private val resourceUrl = MutableLiveData<String>()
    private val resourceImage = MutableLiveData<Boolean>(false)
    private val resourceVideo = MutableLiveData<Boolean>(false)
    private val teacherTags = MutableLiveData<Array<String>>()
    private val showEmpty = MutableLiveData<Boolean>(false)
    private val serviceStudentNumber = MutableLiveData<String>()
    private val videoUrl = MutableLiveData<String>()

    fun setTeacherEmail(email: String) { teacherEmail = email }
    fun setTeacherHeadImageUrl(url: String) { teacherHeadImageUrl = url }
    fun setTeacherZenvetiaUserId(id: String) { teacherZenvetiaUserId = id }
    fun setSubjectName(name: String) { subjectName = name }
    fun getTeacherEmail(): String = teacherEmail
    fun getTeacherZenvetiaUserId(): String = teacherZenvetiaUserId
    fun getSubjectName(): String = subjectName

    /** The avatar the opening screen passed, until the profile brings its own. */
    val teacherAvatar: String
        get() = teacherInfoLive.value?.headImageUrl?.takeUnless { it.isEmpty() } ?: teacherHeadImageUrl

    fun getTeacherInfo(): MutableLiveData<TPFileTeacherInfoEntity> = teacherInfoLive
    fun getLoadingState(): LiveData<Boolean> = loading
    fun getFullPageState(): MutableLiveData<Boolean> = fullPage
    fun isVip(): MutableLiveData<Boolean> = vip
    fun isShowUnit(): MutableLiveData<Boolean> = showUnit
    fun getResourceUrl(): MutableLiveData<String> = resourceUrl
    fun isResourceImage(): MutableLiveData<Boolean> = resourceImage
    fun isResourceVideo(): MutableLiveData<Boolean> = resourceVideo
    fun getTeacherTags(): MutableLiveData<Array<String>> = teacherTags
    fun isShowEmpty(): MutableLiveData<Boolean> = showEmpty
    fun getServiceStudentNumber(): MutableLiveData<String> = serviceStudentNumber
    fun getVideoUrl(): LiveData<String> = videoUrl

    fun loadTeacherInfo() {
        loading.value = true
        HttpRequestFactory.post()
            .url("mobile_um/teacher/getTeacherInfo")
            .addParam("email263", teacherEmail)
            .addParam("teacherZenvetiaUserId", teacherZenvetiaUserId)
            .addAppInfo(getApplication())
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    loading.value = false
                    val info = json?.optJSONObject("teacherInfo")
                        ?.let { JsonUtils.fromJson(it.toString(), TPFileTeacherInfoEntity::class.java) }
                    showEmpty.value = info == null
                    info?.let { show(it) }
                    teacherInfoLive.value = info
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    loading.value = false
                    showEmpty.value = true
                    ToastUtils.showToast(getApplication(), "加载失败，请稍后重试")
                    teacherInfoLive.value = null
                }
            })
    }

    private fun show(info: TPFileTeacherInfoEntity) {
        vip.value = info.vip
        showUnit.value = !info.unit.isNullOrEmpty()
        serviceStudentNumber.value = info.serviceStudentNumber
        teacherTags.value = info.tags.orEmpty().split(",").filter { it.isNotBlank() }.toTypedArray()
        resourceUrl.value = info.resourceUrl
        val video = info.resourceType == "VIDEO" && !info.resourceUrl.isNullOrEmpty()
        resourceVideo.value = video
        resourceImage.value = info.resourceType == "IMAGE" && !info.resourceUrl.isNullOrEmpty()
        if (video) videoUrl.value = info.resourceUrl
    }
}
