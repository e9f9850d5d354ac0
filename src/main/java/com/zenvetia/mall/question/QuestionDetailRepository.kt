package com.zenvetia.mall.question

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.mall.entity.CommentEntity
import okhttp3.Call
import org.json.JSONObject

/** The common questions' backend: a question, a page of its comments, a like. */
class QuestionDetailRepository {

    /** One page of comments and how many pages there are. */
    class CommentPage {
        var list: List<CommentEntity> = listOf()
        var pages: Int = 0
        var total: Int = 0
    }

    fun getQuestion(questionId: Int, onResult: (QuestionEntity?) -> Unit) {
        HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), "mall/api/question/detail")
                .addParam("questionId", questionId)
                .build()
                .enqueue(object : JsonCallback<QuestionEntity>(object : TypeToken<QuestionEntity>() {}) {
                    override fun onResponse(response: QuestionEntity?, id: Int) = onResult(response)

                    override fun onError(call: Call, e: Exception, id: Int) = onResult(null)
                })
    }

    fun getComments(questionId: Int, pageNo: Int, pageSize: Int, onResult: (CommentPage?) -> Unit) {
        HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), "mall/api/question/comments")
                .addParam("questionId", questionId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build()
                .enqueue(object : JsonCallback<CommentPage>(object : TypeToken<CommentPage>() {}) {
                    override fun onResponse(response: CommentPage?, id: Int) = onResult(response)

                    override fun onError(call: Call, e: Exception, id: Int) = onResult(null)
                })
    }

    fun like(questionId: Int, userId: String, onResult: (Boolean) -> Unit) {
        HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), "mall/api/question/like")
                .addParam("questionId", questionId)
                .addParam("userId", userId)
                .build()
                .enqueue(object : JsonCallback<JSONObject>() {
                    override fun onResponse(response: JSONObject?, id: Int) = onResult(true)

                    override fun onError(call: Call, e: Exception, id: Int) = onResult(false)
                })
    }
}
