/*
 * Loads evaluation tag groups from the server for a given teacher type and publishes them through
 * LiveData. loadEvaluateTags maps the type to a request parameter and posts the request
 * asynchronously. A non-null JSON array response is parsed into a list of EvaluateLabelWrapper and
 * assigned to evaluateLabels, which observers read.
 */
package com.zenvetia.message.ui.chat.teacher

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONArray

class EvaluateTeacherModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds no value until the first successful response, and failures never post a value.
     */
    val evaluateLabels = MutableLiveData<List<EvaluateLabelWrapper>>()

    /**
     * Maps the teacher type to the server's evaluated-teacher category and loads its evaluation tags.
     */
    fun loadEvaluateTags(teacherType: Int?) {
        // Null or unlisted types fall back to "1", the same as 2 and 3; for example, 5 sends "2"
        // and 6 sends "3".
        val type = when(teacherType){
            2, 3 ->
                "1"
            5 ->
                "2"
            6 ->
                "3"
            else ->
                "1"
        }
        val typeMessage = "被评价老师身份（1-班主任/值班老师，2-客诉老师，3-机器人） = $type"
        val urlMessage = "请求服务器地址 = ${ApiConfig.getBaseUrl()}${ApiConfig.apiPath()}singleChat/getEvaluateTagList"
        HttpRequestFactory
            .post()
            .url("${ApiConfig.getBaseUrl()}${ApiConfig.apiPath()}singleChat/getEvaluateTagList")
            .addParam("teacherType", type)
            .build()
            .enqueue(object : JsonArrayCallback() {
                override fun onResponse(response: JSONArray?, id: Int) {
                    // A null array leaves the previously loaded list in place rather than clearing
                    // it.
                    if(response==null){
                        return
                    }
                    val successMessage = "sucess: $response"
                    evaluateLabels.value = JsonUtils.fromJson(
                        response.toString(),
                        object : TypeToken<List<EvaluateLabelWrapper>>() {}
                    )
                }

                // Errors go only to the base callback, so observers see no change.
                override fun onError(call: Call, e: Exception, id: Int) {
                    super.onError(call, e, id)
                    val errorMessage = "error: $e"
                }
        })
    }
}
