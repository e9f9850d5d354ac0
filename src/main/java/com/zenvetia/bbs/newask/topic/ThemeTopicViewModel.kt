/*
 * Posts a user id and theme id to the ThemeTopic endpoint and reports the result through two
 * LiveData streams. Callers observe getTopicData and getErrorFlag, then call loadTopic. A reply
 * whose "code" is 200 has its "data" object parsed into a ThemeTopicEntity and set on topicData. A
 * request error, or any other code, sets errorFlag to true.
 */
package com.zenvetia.bbs.newask.topic

import android.app.Application
import com.zenvetia.core.net.request.callback.JsonCallback
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.ui.ask.ThemeTopicEntity
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

class ThemeTopicViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts false, and this class only ever sets it to true, so once a load fails it stays true
     * for later loads.
     */
    private val errorFlag = MutableLiveData(false)

    /**
     * Has no initial value, so observers get nothing until a successful response arrives.
     */
    private val topicData = MutableLiveData<ThemeTopicEntity>()

    fun getErrorFlag(): LiveData<Boolean> {
        return errorFlag
    }

    fun getTopicData(): LiveData<ThemeTopicEntity> {
        return topicData
    }

    /**
     * Each call enqueues a separate request; overlapping calls can finish in any order, and the
     * last one to finish sets the value observers see.
     */
    fun loadTopic(userId: Int, themeId: Int) {
        HttpRequestFactory.post()
                .url("${ApiConfig.getBaseUrl()}/joint/community/qs/ThemeTopic")
                .addParam("userId", userId)
                .addParam("themeId", themeId)
                .addParam("channelCode", "learncould_app_android")
                .addParam("channelAppId", "learncould_app_android")
                .build()
                .enqueue(object : JsonCallback() {
                    override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                        errorFlag.value = true
                    }

                    override fun onResponse(json: JSONObject?, id: Int) {
                        var code: Int? = null
                        // A null json leaves code null, and optInt gives 0 when "code" is missing;
                        // either way the else branch raises the error flag.
                        code = json?.optInt("code")
                        if (code == 200) {
                            val entity = json?.optJSONObject("data")
                            // The "data" object is turned back into a string so JsonUtils can map
                            // it onto ThemeTopicEntity.
                            val data = JsonUtils.fromJson(entity?.toString(), ThemeTopicEntity::class.java)
                            topicData.value = data
                        } else {
                            errorFlag.value = true
                        }
                    }
                })
    }
}
