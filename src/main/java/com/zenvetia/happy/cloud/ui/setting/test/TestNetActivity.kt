/*
 * Fires a set of network tests from one button. Each request method hits its endpoint twice: once
 * through the HttpRequestFactory builder (url, params, headers, options, build, then enqueue with
 * no callback) and once through a TestApi Retrofit call enqueued with the shared responseCallback.
 * The methods are called in a fixed order, but every call is asynchronous, so responses can arrive
 * in any order. Retrofit results go to EmptyCallback, which ignores them.
 */
package com.zenvetia.happy.cloud.ui.setting.test

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import com.google.gson.JsonObject
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.PrivacyLinks
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.netretrofit.MediaTypeResolver
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.happy.cloud.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.HashMap

class TestNetActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_test_net)

        super.onCreate(savedInstanceState)

        findViewById<Button>(R.id.test_net_btn).setOnClickListener {
            runAllRequests(it)
        }
    }

    /**
     * Calls are only enqueued here, so this returns at once while all the requests are still in
     * flight. uploadPicture sends nothing when its picture file is absent.
     */
    private fun runAllRequests(view: View) {
        requestCategoryList()
        requestTabShowInfo()
        requestResumeIcon()
        requestKnowledgeMajors()
        requestAlbumDetail()
        submitProblemFeedback()
        uploadPicture()
    }

    private fun requestAlbumDetail() {
        val req = HttpRequestFactory.post()
        req.url(PrivacyLinks.ALBUM_DETAIL_URL)
        req.addParam("userId", AccountUtils.getUserId(this))
        req.addParam("albumParentId", 200)
        req.addHeader("origin", "req")
        req.withContext(this)
        val call = req.build()
        call.enqueue(null)

        // Same two values sent as a Gson body. The builder's origin header has no counterpart on
        // this Retrofit call.
        val body = JsonObject()
        body.addProperty("userId", AccountUtils.getUserId(this))
        body.addProperty("albumParentId", 200)
        val rst = RetrofitHolder.create(TestApi::class.java).fetchAlbumDetail(body)
        rst.enqueue(responseCallback)

    }

    private fun requestKnowledgeMajors() {
        val reqBuilder = HttpRequestFactory.post()
        // Host and path are passed as two arguments here, unlike the single concatenated string
        // used in requestCategoryList and requestTabShowInfo.
        reqBuilder.url(NetEnv.getApiHostUrl(), "/bit16/ko/sunland/app/knowLedgeBaseMajorList")
        reqBuilder.addParam("categoryId", 298)
        reqBuilder.addParam("locationId", 4)
        reqBuilder.addHeader("origin", "req")
        // The builder sends these values as multipart, while the Retrofit call sends the same
        // categoryId 298 and locationId 4 as a JSON body.
        reqBuilder.multipart()
        val call = reqBuilder.build()
        call.enqueue(null)

        val body = JsonObject()
        body.addProperty("categoryId", 298)
        body.addProperty("locationId", 4)
        val rst = RetrofitHolder.create(TestApi::class.java).fetchMajorList(body)
        rst.enqueue(responseCallback)

    }

    private fun requestCategoryList() {
        val reqBuilder = HttpRequestFactory.post()
        reqBuilder.url("${NetEnv.getApiHostUrl()}/bit16/ko/zenvetia/app/knowLedgeBaseCategoryList")
        val call = reqBuilder.build()
        call.enqueue(null)

        // fetchCategoryList takes no parameters, so this Retrofit POST carries no body fields.
        val rst = RetrofitHolder.create(TestApi::class.java).fetchCategoryList()
        rst.enqueue(responseCallback)
    }

    private fun uploadPicture() {
        // If getExternalFilesDir returns null because storage is unavailable, File with a null
        // parent resolves 001.jpg against the working directory. exists() is then normally false
        // and the method returns before either upload.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "001.jpg")
        if (!file.exists()) return

        val req = HttpRequestFactory.post()
        req.url(ApiUrls.UPLOAD_PICTURE_URL)
        req.addFile("data", "001.jpg", file)
        val call = req.build()
        // Connect, read and write timeouts of 300000 ms (five minutes) each, set only on the
        // builder call. Nothing here changes the Retrofit upload's timeouts.
        call.connTimeOut(300000L)
        call.readTimeOut(300000L)
        call.writeTimeOut(300000L)
        call.enqueue(null)

        // The media type is derived from the file name. toMediaTypeOrNull yields null for an
        // unparsable string, and this RequestBody.create overload accepts a null type. The part
        // name data and the file name match the builder's addFile call.
        val reqBody = RequestBody.create(MediaTypeResolver.resolve("001.jpg").toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("data", "001.jpg", reqBody)
        val rst = RetrofitHolder.create(TestApi::class.java).uploadPicturePart(body)
        rst.enqueue(responseCallback)

    }

    private fun submitProblemFeedback() {
        // call request
        val req = HttpRequestFactory.post()
        req.url("mobile_uc/problem_back/problemBack.action")
        req.addParam("userId", AccountUtils.getUserId(this))
        req.addParam("businessType", "3")
        req.addParam("businessId", -30)
        // devices, osVersion and appVersion go only in the builder request. The JSON body below
        // leaves them out.
        req.addParam("devices", Build.MANUFACTURER + " " + Build.MODEL)
        req.addParam("osVersion", "android-" + Build.VERSION.SDK_INT)
        req.addParam("appVersion", DensityUtils.getAppVersionName(this))
        req.addParam("describe", "for test")
        req.addParam("problemCategory", "")
        req.addParam("fileName", "")
        req.addParam("fileUrl", "")
        req.addParam("fileNames", "")
        req.addParam("isAutoUpload", "1")
        req.addHeader("origin", "req")
        val call = req.build()
        call.enqueue(null)

        // call api
        val body = JsonObject()
        body.addProperty("userId", AccountUtils.getUserId(this))
        body.addProperty("businessType", "3")
        body.addProperty("businessId", -30)
        body.addProperty("describe", "for test")
        body.addProperty("problemCategory", "")
        body.addProperty("fileName", "")
        body.addProperty("fileUrl", "")
        body.addProperty("fileNames", "")
        body.addProperty("isAutoUpload", "1")
        val rst = RetrofitHolder.create(TestApi::class.java).submitProblemBack(body)
        rst.enqueue(responseCallback)

    }

    private fun requestResumeIcon() {
        // call request
        val reqBuilder = HttpRequestFactory.post()
        reqBuilder.url(NetEnv.getApiHostUrl(), "/EhrResume/resume/queryAppIconInfo")
        reqBuilder.addParam("stuId", AccountUtils.getUserId(this))
        // Signing is requested only on the builder request. The Retrofit call sends the same stuId
        // as a form field without it.
        reqBuilder.withSign()
        val call = reqBuilder.build()
        call.enqueue(null)

        // call api
        val rst = RetrofitHolder.create(TestApi::class.java).queryResumeIcon(AccountUtils.getUserId(this))
        rst.enqueue(responseCallback)
    }

    /**
     * One stateless instance serves every Retrofit call in this activity.
     */
    private val responseCallback: Callback<RespDataJsonObj> = EmptyCallback()

    /**
     * Both handlers are empty, so responses and failures of Retrofit calls go unhandled.
     */
    private class EmptyCallback : Callback<RespDataJsonObj> {
        override fun onFailure(call: Call<RespDataJsonObj>, t: Throwable) {
        }

        override fun onResponse(call: Call<RespDataJsonObj>, response: Response<RespDataJsonObj>) {
        }
    }

    /**
     * Body object for postTabShowInfoByStuId. Equality and hash depend on stuId alone, and the
     * hash is the id itself; for example, stuId 42 hashes to 42.
     */
    class TestReq(private val stuId: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TestReq) return false

            if (stuId != other.stuId) return false

            return true
        }

        override fun hashCode(): Int {
            return stuId
        }

        override fun toString(): String {
            return "TestReq(stuId=$stuId)"
        }
    }

    /**
     * Sends stuId to one endpoint five ways: the builder as signed JSON, then Retrofit with an
     * org.json JSONObject, a Gson JsonObject, a TestReq and a HashMap. Every variant uses the
     * numeric id from getIntId, while requestResumeIcon uses getUserId.
     */
    private fun requestTabShowInfo() {
        // use json body
        val req = HttpRequestFactory.post()
        req.url("${NetEnv.getApiHostUrl()}/operationSv/app/tabShowInfo")
        req.addParam("stuId", AccountUtils.getIntId(this))
        req.addHeader("origin", "true")
        req.withSign()
        req.asJson()
        val call = req.build()
        call.enqueue(null)


        // call retrofit
        var json = JSONObject()
        json.put("stuId", AccountUtils.getIntId(this))
        // rst is reassigned for each variant. Each call is enqueued before the variable is
        // replaced, so all four Retrofit requests are sent.
        var rst = RetrofitHolder.create(TestApi::class.java).fetchTabShowInfo(json)
        rst.enqueue(responseCallback)

        val jsonobj = JsonObject()
        jsonobj.addProperty("stuId", AccountUtils.getIntId(this))
        rst = RetrofitHolder.create(TestApi::class.java).postTabShowInfo(jsonobj)
        rst.enqueue(responseCallback)

        val req2 = TestReq(stuId = AccountUtils.getIntId(this))
        rst = RetrofitHolder.create(TestApi::class.java).postTabShowInfoByStuId(req2)
        rst.enqueue(responseCallback)

        // HashMap<String, Any> matches the wildcard-suppressed Map parameter of
        // fetchTabShowInfoByMap.
        val map = HashMap<String, Any>()
        map["stuId"] = AccountUtils.getIntId(this)
        rst = RetrofitHolder.create(TestApi::class.java).fetchTabShowInfoByMap(map)
        rst.enqueue(responseCallback)
    }
}
