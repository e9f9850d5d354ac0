/*
 * Drives the "sync to Weibo" switch on the post-sending screen and shares a finished post to
 * Weibo. At construction it loads any stored token, refreshes it if it has expired, and then makes
 * every change to weiboEnable save the sync preference. weiboClick starts Weibo authorization when
 * there is no token, and the result comes back through onSuccess, onFailure or cancel. Otherwise
 * it just flips the switch. After a post is sent, syncToWeibo gets a short link for the post,
 * builds the status text and calls one of the doSync overloads. A successful Weibo post is then
 * logged to the app server.
 */
package com.zenvetia.bbs.send

import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import com.sina.weibo.sdk.auth.sso.SsoHandler
import com.sina.weibo.sdk.exception.WeiboException
import com.sina.weibo.sdk.net.RequestListener
import com.zenvetia.core.IViewModel
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonCallback
import com.zenvetia.core.utils.ListUtils
import com.zenvetia.core.utils.PostShareUtils
import com.zenvetia.core.utils.AppHolder
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.core.utils.analytics.ActionTracker
import okhttp3.Call
import org.json.JSONObject
import java.io.File

/**
 * The SSO handler's authorize calls take this object as their listener, so authorization results
 * arrive at onSuccess, onFailure and cancel.
 */
class SectionSendPostWeiboViewModel(
        var context: Context,
        private var mSsoHandler: SsoHandler) : IViewModel, WbAuthListener {
    private val TAG = "SectionSendPostWeiboViewModel"
    val weiboEnable = ObservableBoolean(false)
    val accessToken = ObservableField<Oauth2AccessToken>()
    val showAnim = ObservableBoolean(false)
    private val weiboSyncUrl = "https://api.weibo.com/2/statuses/share.json"

    init {
        // The flag is read before it is set to true, so the animation is shown only while the
        // stored flag is unset; cancelAuthorize clears it again.
        showAnim.set(!UserUtils.isWeiboAnimShown(context))
        UserUtils.setWeiboAnimShown(context, true)
        grantAccessToken()
        // registerListener runs after grantAccessToken, so the value set straight away from the
        // stored preference is not written back; a refresh result that arrives later is written
        // back.
        registerListener()
    }


    /**
     * Only the first photo is uploaded, as the "pic" file part, and this runs only while sync is
     * enabled and the photo list is not empty.
     */
    private fun doSync(postMasterId: Int, status: String, photos: List<PhotoInfo>) {
        if (weiboEnable.get() && !ListUtils.isEmpty(photos)) {
            if (ListUtils.isEmpty(photos)) {
                doSync(postMasterId, status)
                return
            }
            val file = File(photos[0].photoPath)
            val token = accessToken.get()!!.token
            val params = mapOf("access_token" to token, "status" to status)
            val callback = object : JsonCallback() {
                override fun onResponse(jsonObject: JSONObject?, code: Int) {
                    logToServer(context, postMasterId)
                    ActionTracker.trackAction(context, "success_share_to_weibo")
                }

                override fun onError(call: Call?, e: Exception?, code: Int) {}
            }
            HttpRequestFactory.post()
                    .url(weiboSyncUrl)
                    .addFile("pic", "picture", file)
                    .params(params)
                    .build()
                    .connTimeOut(300000L).readTimeOut(300000L).writeTimeOut(300000L)
                    .enqueue(callback)
        }
    }

    /**
     * With no stored token, weiboEnable stays false. A valid token turns sync on or off from the
     * saved preference. An expired one is refreshed: on success the stored token is reloaded, and
     * on failure it is cleared and sync is turned off.
     */
    private fun grantAccessToken() {
        val token = AccessTokenKeeper.readAccessToken(context)
        if (token == null) return
        accessToken.set(token)
        if (token.isSessionValid) {
            accessToken.set(token)
            weiboEnable.set(UserUtils.isWeiboSyncEnabled(context))
        } else {
            AccessTokenKeeper.refreshToken("WEIBO_APP_KEY", context, object : RequestListener {
                override fun onComplete(s: String?) {
                    accessToken.set(AccessTokenKeeper.readAccessToken(context))
                    weiboEnable.set(UserUtils.isWeiboSyncEnabled(context))
                }

                override fun onWeiboException(e: WeiboException?) {
                    accessToken.set(null)
                    AccessTokenKeeper.clear(context)
                    weiboEnable.set(false)
                }
            })
        }
    }


    /**
     * This is fire-and-forget: the server's reply and any error are ignored.
     */
    private fun logToServer(context: Context, postMasterId: Int) {
        HttpRequestFactory.post().asJson().url(ApiUrls.SHARE_TO_WEIBO_LOG)
                .addParam("postMasterId", postMasterId)
                .putUserId(context)
                .addAppInfo(context)
                .build()
                .enqueue(object : JsonCallback() {
                    override fun onResponse(jsonObject: JSONObject?, code: Int) {}

                    override fun onError(call: Call?, e: Exception?, code: Int) {}
                })
    }

    private fun registerListener() {
        // From here on, every set of weiboEnable, including the false set by failure paths, is
        // saved as the user's sync preference.
        weiboEnable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                UserUtils.setWeiboSyncEnabled(context, weiboEnable.get())
            }
        })
    }

    /**
     * Called when the user leaves authorization: sync is turned off, which is saved by the
     * registered callback, a toast is shown and the event is tracked.
     */
    override fun cancel() {
        weiboEnable.set(false)
        ToastUtils.showToast(context, "未开启微博同步")
        ActionTracker.trackAction(context, "click_cancle_tbweibo")
    }

    /**
     * Does nothing for a logged-out user. Otherwise it drops the token in memory and in storage,
     * turns sync off and resets the animation flag.
     */
    fun cancelAuthorize() {
        val user = AppHolder.getInstance()
        if (user.isLogin) {
            accessToken.set(null)
            AccessTokenKeeper.clear(context)
            weiboEnable.set(false)
            UserUtils.setWeiboAnimShown(context, false)
        }
    }

    override fun onFailure(errorMessage: WbConnectErrorMessage) {
        weiboEnable.set(false)
        ToastUtils.showToast(context, "开启微博同步失败，请稍后重试")
        errorMessage.errorMessage
        ActionTracker.trackAction(context, "click_cancle_tbweibo")
    }

    /**
     * The token is kept in memory whether or not it is valid, but it is saved and sync turned on
     * only when it is valid; the toast and tracking happen either way.
     */
    override fun onSuccess(token: Oauth2AccessToken) {
        accessToken.set(token)
        if (token.isSessionValid) {
            AccessTokenKeeper.writeAccessToken(context, token)
            weiboEnable.set(true)
        }
        ToastUtils.showToast(context, "已开启微博同步")
        ActionTracker.trackAction(context, "success_get_weibo_shouquan")
    }


    /**
     * The content is cut to its first 70 characters, so a 100-character post keeps 70; empty
     * content gives "", so the final text starts with a space. The short-link request is sent even
     * when sync is off, and the doSync overloads check that state.
     */
    fun syncToWeibo(postMasterId: Int, content: String, photos: List<PhotoInfo>) {
        val enabled = weiboEnable.get()
        val token = accessToken.get()
        if (enabled && token != null) {
            token.isSessionValid
        }
        val longUrl = PostShareUtils.getPostUrl(context, postMasterId)
        var text = if (TextUtils.isEmpty(content)) "" else {
            if (content.length > 70) content.substring(0, 70) else content
        }
        HttpRequestFactory.post()
                .url("${ApiConfig.getShortUrlDomain()}/shortUrlApi/create")
                .addParam("longUrl", longUrl)
                .build()
                .enqueue(object : JsonCallback() {
                    override fun onResponse(jsonObject: JSONObject?, code: Int) {
                        // A null body is handed to onError, which ignores it, so no Weibo post is
                        // made when the short link cannot be obtained.
                        if (jsonObject == null) {
                            onError(null, null, 0)
                        } else {
                            // optString returns "" when the field is missing, so the text then
                            // carries no link.
                            val shortUrl = jsonObject.optString("shortUrl")
                            text = "$text $shortUrl (@示例账号)"
                            if (ListUtils.isEmpty(photos)) {
                                doSync(postMasterId, text)
                            } else {
                                doSync(postMasterId, text, photos)
                            }
                        }
                    }

                    override fun onError(call: Call?, e: Exception?, code: Int) {}
                })
    }

    /**
     * With no token, authorization goes through the installed Weibo client when there is one and
     * through a web page otherwise, and the switch is left as it is. With a token, the switch is
     * flipped and the new state is tracked.
     */
    fun weiboClick() {
        if (accessToken.get() == null) {
            if (WbSdk.isWbInstall(context)) {
                mSsoHandler.authorizeClientSso(this)
            } else {
                mSsoHandler.authorizeWeb(this)
            }
            return
        }
        weiboEnable.set(!weiboEnable.get())
        val action = if (weiboEnable.get()) "click_open_share_to_weibo" else "close_share_weibo_at_post"
        ActionTracker.trackAction(context, action)
    }

    /**
     * The text-only share sends the token and status as form parameters; it returns without a
     * request when sync is off or there is no token.
     */
    private fun doSync(postMasterId: Int, status: String) {
        if (!weiboEnable.get() || accessToken.get() == null) return
        HttpRequestFactory.post()
                .url(weiboSyncUrl)
                .addParam("access_token", accessToken.get()!!.token)
                .addParam("status", status)
                .build()
                .enqueue(object : JsonCallback() {
                    override fun onResponse(jsonObject: JSONObject?, code: Int) {
                        logToServer(context, postMasterId)
                        ActionTracker.trackAction(context, "success_share_to_weibo")
                    }

                    override fun onError(call: Call?, e: Exception?, code: Int) {}
                })
    }
}
