package com.zenvetia.message.ui.groupdata

import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonCallback
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.message.ui.chat.signin.SigninView
import okhttp3.Call
import org.json.JSONObject

/**
 * The group sign-in: the pictures to choose from (groupSignIn/getSignInPictures), then the sign-in
 * itself (groupSignIn/signIn), whose answer (days signed in, the user's place today) becomes the card.
 */
class GroupSigninPresenter(private val view: SigninView) {

    fun load() {
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "groupSignIn/getSignInPictures")
            .addParam("userId", UserUtils.getIntUserId(view.context))
            .build().enqueue(object : JsonCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    val array = response?.optJSONArray("data") ?: return onError(null, null, id)
                    view.showSigninImages((0 until array.length()).map { array.optString(it) })
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view.showNoNetwork()
                }
            })
    }

    fun signin(groupId: Int, pictureUrl: String) {
        HttpRequestFactory.post().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "groupSignIn/signIn")
            .addParam("groupId", groupId)
            .addParam("userId", UserUtils.getIntUserId(view.context))
            .addParam("pictureUrl", pictureUrl)
            .build().enqueue(object : JsonCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    val data = response?.optJSONObject("data")
                    if (data == null) {
                        view.showToast(response?.optString("msg").takeUnless { it.isNullOrEmpty() } ?: "签到失败，请稍后再试")
                        return
                    }
                    view.sendSigninCard(data.optInt("totalDays"), data.optInt("currentDays"), pictureUrl)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view.showToast("签到失败，请稍后再试")
                }
            })
    }
}
