/*
 * Holds the state and steps of the wait-then-verify flow for one order. A Timer started at
 * construction counts countdown down from 3. startFaceVerify refuses to run until the countdown is
 * zero and the agreement is checked, then either starts the face SDK directly or first initialises
 * it and starts it on login success. A successful SDK result leads to requestFaceResult, which
 * asks the server for the order's check result and opens VerifyFaceResultActivity with the
 * outcome; any failure opens that screen directly with the error text. The activity observes
 * verifying and finished to show loading and to close itself.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.WebPageBuilder
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.happy.cloud.ui.face.VerifyFaceResultActivity
import com.google.gson.JsonParser
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.contants.WbFaceVerifyResult
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.ui.FaceVerifyStatus
import okhttp3.Call
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

/**
 * context is a var because the activity replaces it with itself each time it reattaches to a
 * reused instance; every toast and startActivity here uses whichever value is current.
 */
class WaitVerifyFaceViewModel(var context: Context, val orderNo: String, private val faceId: String, private val sign: String, private val nonce: String) : ViewModel() {

    /**
     * Starts at 3 and reaches 0 about two seconds after construction; see the timer ticks below.
     */
    val countdown = ObservableInt(3)
    val agreementChecked = ObservableBoolean(false)
    /**
     * Only ever posted as true; the activity shows the guide dialog when it observes that value.
     */
    val guideDialogEvent = MutableLiveData<Boolean>(false)
    val verifying = ObservableBoolean(false)
    /**
     * Set to true after every SDK result and after a failed login; the activity finishes when it
     * changes.
     */
    val finished = ObservableBoolean(false)

    private val logTag = "WaitVerifyFaceViewModel"

    init {
        // Counts down once per second; verification may start only after it reaches zero
        Timer().schedule(object : TimerTask() {
            override fun run() {
                if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1751, arrayOf(), Void.TYPE).isSupported) {
                    return
                }
                // The first run happens immediately because the delay is 0. The value therefore
                // goes 3→2 at 0 s, 2→1 at 1 s and 1→0 at 2 s, and then the task cancels itself.
                // These updates happen on the Timer's thread, not the main thread.
                countdown.set(countdown.get() - 1)
                if (countdown.get() == 0) {
                    // Cancelling this task stops further runs, so the countdown never drops below
                    // zero.
                    cancel()
                }
            }
        }, 0L, 1000L)
    }

    fun showAgreement() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1748, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Opens the agreement page at the address supplied by NetEnv, with a fixed title.
        WebPageBuilder().setUrl(NetEnv.getFaceAgreement()).title("个人信息使用授权书").open()
    }

    fun startFaceVerify() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1749, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Returns without any message while the countdown is still running, so taps made during
        // the first two seconds are ignored.
        if (countdown.get() > 0) {
            return
        }
        if (!agreementChecked.get()) {
            // An unchecked agreement produces a toast and stops the flow before the SDK input is
            // built.
            ToastUtils.showToast(context, "请勾选授权协议")
            return
        }
        val faceVerifyArgs = Bundle()
        // The user id is read from the current context at call time, while the remaining values
        // come from the constructor and NetEnv.
        val inputData = WbCloudFaceVerifySdk.InputData(faceId, orderNo, NetEnv.getFaceAppId(), "1.0.0", nonce,
                UserUtils.getUserId(context), sign, FaceVerifyStatus.Mode.ACT, NetEnv.getFaceKeyLicence())
        faceVerifyArgs.putSerializable("inputData", inputData)
        faceVerifyArgs.putBoolean("showSuccessPage", false)
        faceVerifyArgs.putBoolean("showFailPage", false)
        faceVerifyArgs.putString("colorMode", "black")
        faceVerifyArgs.putBoolean("videoUpload", true)
        faceVerifyArgs.putBoolean("enableCloseEyes", true)
        faceVerifyArgs.putBoolean("playVoice", true)
        faceVerifyArgs.putString("compareType", "idCard")
        // This makes the activity show its loading indicator. The shown code clears the flag only
        // in the login callbacks below.
        verifying.set(true)
        Log.e(logTag, "start face verify, orderNo: $orderNo")
        val sdkInstance = WbCloudFaceVerifySdk.getInstance()
        // When the SDK reports that it is already initialised, it is started at once; otherwise
        // initSdk runs first and the start happens in onLoginSuccess.
        if (sdkInstance.isInit) {
            WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context) { wbFaceVerifyResult ->
                if (PatchProxy.proxy(arrayOf(wbFaceVerifyResult), this, changeQuickRedirect, false, 1754, arrayOf(WbFaceVerifyResult::class.java), Void.TYPE).isSupported) {
                    return@startWbFaceVeirifySdk
                }
                // A null result is handled like a failure, using the fixed fallback reason and
                // description texts.
                wbFaceVerifyResult?.let { result ->
                    if (result.isSuccess) {
                        requestFaceResult()
                    } else {
                        context.startActivity(VerifyFaceResultActivity.newIntent(context, false,
                                result.error.reason ?: "人脸验证失败",
                                result.error.desc ?: "不合法请求"))
                    }
                } ?: run {
                    context.startActivity(VerifyFaceResultActivity.newIntent(context, false, "人脸验证失败", "不合法请求"))
                }
                // This runs on both success and failure, so the screen closes while
                // requestFaceResult's network call may still be pending; that call opens the
                // result screen later from its callback.
                finished.set(true)
            }
        } else {
            WbCloudFaceVerifySdk.getInstance().initSdk(context, faceVerifyArgs, object : WbCloudFaceVeirfyLoginListner {
                override fun onLoginSuccess() {
                    if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1755, arrayOf(), Void.TYPE).isSupported) {
                        return
                    }
                    // Loading is hidden before the SDK's own UI starts, because login has
                    // finished.
                    verifying.set(false)
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context) { wbFaceVerifyResult ->
                        if (PatchProxy.proxy(arrayOf(wbFaceVerifyResult), this, changeQuickRedirect, false, 1757, arrayOf(WbFaceVerifyResult::class.java), Void.TYPE).isSupported) {
                            return@startWbFaceVeirifySdk
                        }
                        wbFaceVerifyResult?.let { result ->
                            if (result.isSuccess) {
                                requestFaceResult()
                            } else {
                                context.startActivity(VerifyFaceResultActivity.newIntent(context, false,
                                        result.error.reason ?: "人脸验证失败",
                                        result.error.desc ?: "不合法请求"))
                            }
                        } ?: run {
                            context.startActivity(VerifyFaceResultActivity.newIntent(context, false, "人脸验证失败", "不合法请求"))
                        }
                        finished.set(true)
                    }
                }

                override fun onLoginFailed(reason: WbFaceError?) {
                    if (PatchProxy.proxy(arrayOf(
                                    reason
                            ), this, changeQuickRedirect, false, 1756, arrayOf(WbFaceError::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    verifying.set(false)
                    // This is the only call here that passes retry = false to the result screen.
                    // Missing reason or desc fields fall back to the same default texts used
                    // above.
                    context.startActivity(VerifyFaceResultActivity.newIntent(context, false, reason?.reason
                            ?: "人脸验证失败", reason?.desc ?: "不合法请求", retry = false))
                    finished.set(true)
                }
            })
        }
    }

    fun toggleAgreement() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1747, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Flips the checkbox state that startFaceVerify checks before starting.
        agreementChecked.set(!agreementChecked.get())
    }

    fun showGuideDialog() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1746, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // postValue is used here, so the call can come from any thread and the value is delivered
        // on the main thread.
        guideDialogEvent.postValue(true)
    }


    private fun requestFaceResult() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1750, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val faceResultCallback = object : JsonCallback<JSONObject>(JsonParser()) {
            override fun onResponse(response: JSONObject?, id: Int) {
                if (PatchProxy.proxy(arrayOf(
                                response,
                                id
                        ), this, changeQuickRedirect, false, 1752, arrayOf(
                                JSONObject::class.java,
                                Int::class.java
                        ), Void.TYPE).isSupported) {
                    return
                }
                // A null response is handled exactly like a failed request, so both show the same
                // failure screen.
                if (response == null) {
                    onError(null, null, 0)
                    return
                }
                // optString returns an empty string when a key is missing, so a response without
                // checkResult counts as a failure, shown with an empty or server-supplied message.
                val checkResult = response.optString("checkResult")
                val message = response.optString("message")
                // Only the exact string "0" counts as a pass. For example, "1" or "" opens the
                // failure screen with the server's message, and only a pass passes orderNo on to
                // the result screen.
                if (checkResult == "0") {
                    context.startActivity(VerifyFaceResultActivity.newIntent(context, true, "人脸验证通过",
                            orderNo = orderNo))
                } else {
                    context.startActivity(VerifyFaceResultActivity.newIntent(context, false, "人脸验证失败",
                            message))
                }
            }

            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                if (PatchProxy.proxy(arrayOf(
                                call,
                                e,
                                id
                        ), this, changeQuickRedirect, false, 1753, arrayOf(
                                Call::class.java, java.lang.Exception::class.java, Int::class.java
                        ), Void.TYPE).isSupported) {
                    return
                }
                // Network or parse errors from the callback, and null responses passed from
                // onResponse, all end here with a fixed failure description.
                context.startActivity(VerifyFaceResultActivity.newIntent(context, false, "人脸验证失败",
                        "身份验证结果接口调用失败"))
            }
        }
        // Posts orderNo, sign and nonce to the checkFaceResult path on the base URL. enqueue runs
        // the call asynchronously, and the result arrives in faceResultCallback.
        HttpRequestFactory.post()
                .url("${NetEnv.getBaseUrl()}/joint/app/api/orderVerify/checkFaceResult")
                .addParam("orderNo", orderNo)
                .addParam("sign", sign)
                .addParam("nonce", nonce)
                .build()
                .enqueue(faceResultCallback)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
