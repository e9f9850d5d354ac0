package com.zenvetia.bbs.askteacher

import android.content.Context
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.Callback
import com.zenvetia.core.utils.AccountUtils
import org.json.JSONObject

/** Sends a question to a teacher. */
class AskTeacherRepository(private val context: Context) {

    /** [teacher263] is the teacher's id; [image] the uploaded picture's link, or empty. */
    fun commitQuestion(teacher263: String, question: String, image: String, fromSubject: String,
                       callback: Callback<JSONObject>) {
        HttpRequestFactory.post()
            .url("mobile_um/teacherAsk/commitQuestion")
            .addParam("userId", AccountUtils.getUserId(context))
            .addParam("teacher263", teacher263)
            .addParam("question", question)
            .addParam("imageUrl", image)
            .addParam("fromSubject", fromSubject)
            .addAppInfo(context)
            .build()
            .enqueue(callback)
    }
}
