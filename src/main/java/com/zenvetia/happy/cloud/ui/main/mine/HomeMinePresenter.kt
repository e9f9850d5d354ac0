package com.zenvetia.happy.cloud.ui.main.mine

import android.content.Context
import com.zenvetia.core.greendao.entity.User
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.ResponseCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * Loads what the mine page shows: the address of the order list page, the user's profile and the
 * learning progress of the selected order. Each result goes to [callback] on the main thread.
 */
class HomeMinePresenter(private val context: Context?, private val callback: Callback) {

    interface Callback {
        /** null when the progress could not be loaded. */
        fun onLearningProgress(progress: LearningProgress?)

        /** null when the profile could not be loaded. */
        fun onUserInfo(user: User?)

        fun onOrderUrl(url: String?)
    }

    /** Asks once for the order list page the "my orders" row opens. */
    fun start() {
        val context = context ?: return
        HttpRequestFactory.post().url(NetEnv.getCourseUrl() + "lexuesv/app/getOrderListUrl")
            .addParam("stuId", AccountUtils.getCurrentUserId(context))
            .build().enqueue(object : ResponseCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response?.optInt("code") == 200) {
                        callback.onOrderUrl(response.optString("data"))
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }
            })
    }

    fun loadLearningProgress(merchantId: Long, orderNo: String?, userId: Long) {
        HttpRequestFactory.post().url(NetEnv.getCourseUrl() + "lexuesv/app/getLearningProgress")
            .addParam("merchantId", merchantId)
            .addParam("ordSerialNo", orderNo ?: "")
            .addParam("stuId", userId)
            .build().enqueue(object : ResponseCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    val data = response?.takeIf { it.optInt("code") == 200 }?.optJSONObject("data")
                    callback.onLearningProgress(data?.let { JsonUtils.fromJson(it, LearningProgress::class.java) })
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    callback.onLearningProgress(null)
                }
            })
    }

    /** The profile answer counts only with "rs" 1; its user is under "resultMessage". */
    fun loadUserInfo() {
        val context = context ?: return
        HttpRequestFactory.post().url(NetEnv.getBaseApiUrl() + "appServer/user/getUserInfo")
            .addParam("Unsafe", "false")
            .addAppInfo(context)
            .build().enqueue(object : ResponseCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    val data = response?.takeIf { it.optInt("rs") == 1 }?.optJSONObject("resultMessage")
                    callback.onUserInfo(data?.let { JsonUtils.fromJson(it, User::class.java) })
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    callback.onUserInfo(null)
                }
            })
    }
}
