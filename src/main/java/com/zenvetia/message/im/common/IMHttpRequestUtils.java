package com.zenvetia.message.im.common;

import android.content.Context;

import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonResponseCallback;
import com.zenvetia.core.utils.UserUtils;

/** The chat API's requests around a consult: the head teacher's notices and the evaluation of a teacher. */
public class IMHttpRequestUtils {

    private static String url(String path) {
        return ApiConfig.getBaseUrl() + ApiConfig.apiPath() + path;
    }

    /** A page of the head teacher's notices of the order; the answer's "resultList" holds them. */
    public static void requestTeacherNotifyList(Context context, int childOrderId, int pageIndex, int pageSize,
                                                JsonResponseCallback callback) {
        HttpRequestFactory.post().url(url("singleChat/getTeacherNotifyList"))
                .addParam("userId", UserUtils.getUserId(context))
                .addParam("childOrderId", childOrderId)
                .addParam("pageIndex", pageIndex)
                .addParam("pageSize", pageSize)
                .build().enqueue(callback);
    }

    /** The student's evaluation of the teacher of one consult. */
    public static void submitMyEvaluation(Context context, int teacherId, int robotId, int orderId, int consultId,
                                          long sessionId, String consultTime, String title, String content,
                                          int level, int teacherIdentity, String tags, String whereFrom,
                                          JsonResponseCallback callback) {
        HttpRequestFactory.post().url(url("singleChat/submitEvaluation"))
                .addParam("userId", UserUtils.getUserId(context))
                .addParam("teacherId", teacherId)
                .addParam("robotId", robotId)
                .addParam("orderId", orderId)
                .addParam("consultId", consultId)
                .addParam("sessionId", sessionId)
                .addParam("consultTime", consultTime)
                .addParam("title", title)
                .addParam("content", content)
                .addParam("level", level)
                .addParam("teacherIdentity", teacherIdentity)
                .addParam("tags", tags)
                .addParam("whereFrom", whereFrom)
                .build().enqueue(callback);
    }
}
