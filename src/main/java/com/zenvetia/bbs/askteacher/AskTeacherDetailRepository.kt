package com.zenvetia.bbs.askteacher

import android.content.Context
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.Callback
import com.zenvetia.core.utils.AccountUtils
import org.json.JSONObject

/** Reads one question asked of a teacher, with its answer. */
class AskTeacherDetailRepository {

    fun getAskDetail(context: Context, id: Int, callback: Callback<JSONObject>) {
        HttpRequestFactory.post()
            .url("mobile_um/teacherAsk/questionDetail")
            .addParam("userId", AccountUtils.getUserId(context))
            .addParam("id", id)
            .addAppInfo(context)
            .build()
            .enqueue(callback)
    }
}
