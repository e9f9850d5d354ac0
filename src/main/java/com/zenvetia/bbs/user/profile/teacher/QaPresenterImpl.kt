package com.zenvetia.bbs.user.profile.teacher

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonResponseCallback
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

/** The teacher's answered questions from the teacher service, [PAGE_SIZE] a page. */
class QaPresenterImpl(private val view: QaView) : QaPresenter {

    private var page = 0
    private var end = false
    private var requesting = false

    override fun loadQuestions(teacherEmail: String) {
        if (requesting || end) return
        requesting = true
        HttpRequestFactory.post()
            .url("mobile_um/teacher/questionList")
            .addParam("email263", teacherEmail)
            .addParam("userId", view.getUserId())
            .addParam("pageNo", page + 1)
            .addParam("pageSize", PAGE_SIZE)
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    requesting = false
                    if (json?.optInt("rs") != 1) {
                        onError(null, null, id)
                        return
                    }
                    val list = JsonUtils.fromJsonList(json.optJSONArray("data")?.toString(),
                        object : TypeToken<List<QuestionEntity>>() {}).orEmpty().toMutableList()
                    page++
                    if (page == 1 && list.isEmpty()) {
                        end = true
                        view.showEmpty()
                        return
                    }
                    view.onSuccess(list)
                    if (list.size < PAGE_SIZE) {
                        end = true
                        view.showNoMoreData()
                    } else {
                        view.showFooterLoading()
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    requesting = false
                    if (page == 0) view.showFailed() else view.showFooterRetry()
                    view.showToast("加载失败，请稍后重试")
                }
            })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
