package com.zenvetia.bbs.askteacher

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.AskTeacherEntity
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonResponseCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * The user's questions to teachers, in two lists: still waiting for an answer, and answered.
 * [dataChanged] turns true each time the lists are refilled.
 */
class MyAskListViewModel(private val context: Context) : ViewModel() {

    private val unanswered = ArrayList<AskTeacherEntity>()
    private val answered = ArrayList<AskTeacherEntity>()
    private val changed = MutableLiveData<Boolean>()

    init {
        load()
    }

    fun unansweredList(): List<AskTeacherEntity> = unanswered

    fun answeredList(): List<AskTeacherEntity> = answered

    fun dataChanged(): MutableLiveData<Boolean> = changed

    fun load() {
        HttpRequestFactory.post()
            .url("mobile_um/teacherAsk/myQuestionList")
            .addParam("userId", AccountUtils.getUserId(context))
            .addAppInfo(context)
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    if (json == null || json.optInt("rs") != 1) {
                        onError(null, null, id)
                        return
                    }
                    val type = object : TypeToken<List<AskTeacherEntity>>() {}
                    unanswered.clear()
                    unanswered.addAll(JsonUtils.fromJsonList(json.optJSONArray("unansweredList")?.toString(), type).orEmpty())
                    answered.clear()
                    answered.addAll(JsonUtils.fromJsonList(json.optJSONArray("answeredList")?.toString(), type).orEmpty())
                    changed.value = true
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    ToastUtils.showToast(context, "加载失败，请稍后再试")
                }
            })
    }

    /** Opens the question's detail, its answer included. */
    fun openAskDetail(ask: AskTeacherEntity?) {
        ask ?: return
        context.startActivity(Intent(context, AskTeacherDetailActivity::class.java)
            .putExtra("ask", ask).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
