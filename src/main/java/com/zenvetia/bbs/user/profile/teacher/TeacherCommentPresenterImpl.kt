package com.zenvetia.bbs.user.profile.teacher

import com.google.gson.reflect.TypeToken
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentCountEntity
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentEntity
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonResponseCallback
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

/** Reviews from the teacher service, [PAGE_SIZE] a page; answers are {rs: 1, ...} when good. */
class TeacherCommentPresenterImpl(private val view: TeacherCommentView) : TeacherCommentPresenter {

    private var page = 0
    private var end = false
    private var requesting = false
    /** Bumped by [reset], so a page asked for before it is dropped. */
    private var generation = 0

    override fun loadComments(teacherEmail: String) {
        HttpRequestFactory.post()
            .url("mobile_um/teacher/commentCount")
            .addParam("email263", teacherEmail)
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    if (json?.optInt("rs") == 1) {
                        view.showCommentCount(JsonUtils.fromJson(json.optJSONObject("data")?.toString(),
                            TeacherCommentCountEntity::class.java))
                    }
                }
            })
    }

    override fun loadMoreComments(teacherEmail: String, type: Int) {
        if (requesting || end) return
        requesting = true
        val asked = generation
        HttpRequestFactory.post()
            .url("mobile_um/teacher/commentList")
            .addParam("email263", teacherEmail)
            .addParam("type", type)
            .addParam("pageNo", page + 1)
            .addParam("pageSize", PAGE_SIZE)
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    if (asked != generation) return
                    requesting = false
                    if (json?.optInt("rs") != 1) {
                        onError(null, null, id)
                        return
                    }
                    val list = JsonUtils.fromJsonList(json.optJSONArray("data")?.toString(),
                        object : TypeToken<List<TeacherCommentEntity>>() {}).orEmpty()
                    page++
                    if (page == 1 && list.isEmpty()) {
                        end = true
                        view.showEmptyView()
                        view.showEndFooter()
                        return
                    }
                    view.appendComments(list)
                    if (list.size < PAGE_SIZE) {
                        end = true
                        view.showEndFooter()
                    } else {
                        view.showLoadingFooter()
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    if (asked != generation) return
                    requesting = false
                    if (page == 0) view.showLoadError() else view.showRetryFooter()
                    view.showToast("加载失败，请稍后重试")
                }
            })
    }

    override fun reset() {
        generation++
        page = 0
        end = false
        requesting = false
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
