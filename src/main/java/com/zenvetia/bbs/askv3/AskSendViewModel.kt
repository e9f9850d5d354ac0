package com.zenvetia.bbs.askv3

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.zenvetia.bbs.entity.AskTagEntity
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * The question being written: its text (bound to the editor), the tag chosen from the loaded ones,
 * and the send. [params] are the caller's (sourceType, from, index_tab ...) and go with the question.
 */
class AskSendViewModel(
    context: Context,
    askContent: String?,
    private val params: HashMap<String, String>
) : ViewModel() {

    private val appContext = context.applicationContext

    val askContent = ObservableField<String>(askContent ?: "")
    val currTag = ObservableField<AskTagEntity>()
    val tagList = ObservableArrayList<AskTagEntity?>()
    val loading = ObservableBoolean(false)
    val sendEnabled = ObservableBoolean(false)

    private val result = MutableLiveData<Boolean>()
    val submitResult: LiveData<Boolean> get() = result

    fun selectTag(tag: AskTagEntity?) {
        currTag.set(tag)
    }

    /** The tags a question can take; the first is chosen until the user picks another. */
    fun loadTags() {
        HttpRequestFactory.post()
            .url(NetEnv.getZenvetiaApi(), "/joint/community/qs/tagList")
            .addParam("userId", AccountUtils.getIntId(appContext))
            .addParam("channelCode", "learncould_app_android")
            .asJson()
            .build()
            .enqueue(object : JsonObjectCallback() {
                override fun onResponse(o: JSONObject?, i: Int) {
                    if (o?.optInt("code") != 200) return
                    val tags = JsonUtils.fromJsonList<AskTagEntity>(
                        o.optJSONArray("data")?.toString(), object : TypeToken<List<AskTagEntity>>() {})
                    if (tags.isNullOrEmpty()) return
                    tagList.clear()
                    tagList.addAll(tags)
                    if (currTag.get() == null) currTag.set(tags[0])
                }

                override fun onError(call: Call?, e: Exception?, i: Int) {
                }
            })
    }

    /** Sends the question with the uploaded pictures (";"-joined); [submitResult] tells the outcome. */
    fun submitTopic(pictures: Array<out ImageLinkEntity>?) {
        val picUrls = pictures.orEmpty().mapNotNull { it.linkUrl }.joinToString(";")
        val builder = HttpRequestFactory.post()
            .url(NetEnv.getZenvetiaApi(), "/joint/community/qs/addTopic")
            .addParam("userId", AccountUtils.getIntId(appContext))
            .addParam("nickName", AccountUtils.getNickName(appContext))
            .addParam("content", askContent.get().orEmpty())
            .addParam("tagId", currTag.get()?.id ?: 0)
            .addParam("picUrls", picUrls)
            .addParam("channelCode", "learncould_app_android")
        params.forEach { (k, v) -> builder.addParam(k, v) }
        builder.asJson().build().enqueue(object : JsonObjectCallback() {
            override fun onResponse(o: JSONObject?, i: Int) {
                loading.set(false)
                if (o?.optInt("code") == 200) {
                    result.value = true
                } else {
                    ToastUtils.showToast(appContext, o?.optString("msg").takeUnless { it.isNullOrEmpty() } ?: "提问失败，请稍后重试")
                    result.value = false
                }
            }

            override fun onError(call: Call?, e: Exception?, i: Int) {
                loading.set(false)
                ToastUtils.showToast(appContext, "提问失败，请稍后重试")
                result.value = false
            }
        })
    }
}
