package com.zenvetia.app.ui.mall

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean
import com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean
import com.zenvetia.core.WebPageBuilder
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * The undergraduate page's data and taps: its tools and its micro-pedia (each list announced by
 * flipping its loading flag, which the page clears), the banner and bottom advertisements handed to
 * the page's callbacks, and a tap on a tool or an article, which opens its page.
 */
class PublicClassClickHandler(private val context: Context) {

    private val microPediaLoading = ObservableBoolean()
    private val toolsLoading = ObservableBoolean()
    private val microPediaList = ArrayList<PublicClassBean>()
    private val toolsList = ArrayList<PublicClassBean>()
    private val categoryBean = ObservableField<PublicClassListBean>()

    fun microPediaLoading() = microPediaLoading
    fun toolsLoading() = toolsLoading
    fun microPediaList() = microPediaList
    fun toolsList() = toolsList
    fun categoryBean() = categoryBean

    fun setBannerCallback(callback: UnderGraduateActivity.AdInfoCallback) = loadAd(BANNER, callback)

    fun setBottomCallback(callback: UnderGraduateActivity.AdInfoCallback) = loadAd(BOTTOM, callback)

    fun loadTools() = loadList("tools") { list ->
        toolsList.clear()
        toolsList.addAll(list.data.orEmpty())
        toolsLoading.set(true)
    }

    fun loadMicroPedia() = loadList("microPedia") { list ->
        categoryBean.set(list)
        microPediaList.clear()
        microPediaList.addAll(list.data.orEmpty())
        microPediaLoading.set(true)
    }

    fun onMicroPediaClick(title: String?, url: String?) = open(title, url)

    fun onUndergraduateToolClick(title: String?, url: String?) = open(title, url)

    private fun open(title: String?, url: String?) {
        if (!url.isNullOrEmpty()) {
            WebPageBuilder().setUrl(url).title(title).open()
        }
    }

    /** A list of the page: data is a PublicClassListBean; a failure or an empty answer shows nothing. */
    private fun loadList(path: String, onList: (PublicClassListBean) -> Unit) {
        post("appServer/undergraduate/$path", emptyMap(), { data ->
            JsonUtils.fromJson(data.toString(), PublicClassListBean::class.java)?.let(onList)
        }, {})
    }

    /** An advertisement slot; a failure hands the callback null, which hides the slot. */
    private fun loadAd(position: String, callback: UnderGraduateActivity.AdInfoCallback) {
        post("appServer/ad/getUserAdInfo", mapOf("position" to position), { data ->
            callback.onAdInfo(JsonUtils.fromJson(data.toString(), UserAdInfoBean::class.java))
        }, { callback.onAdInfo(null) })
    }

    private fun post(path: String, params: Map<String, Any>, onData: (JSONObject) -> Unit, onFail: () -> Unit) {
        HttpRequestFactory.post()
            .url(NetEnv.getApiUrlDefault() + path)
            .params(params)
            .addParam("userId", AccountUtils.getCurrentUserId(context))
            .build()
            .enqueue(object : JsonCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    val data = response?.optJSONObject("data")
                    if (data != null) onData(data) else onFail()
                }

                override fun onError(call: Call?, e: Exception?, id: Int) = onFail()
            })
    }

    companion object {
        const val BANNER = "benke_banner"
        const val BOTTOM = "benke_bottom"
    }
}
