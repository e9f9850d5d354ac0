package com.zenvetia.core;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** The exercise screen for a paper: a class assignment or a group exercise, by its question status. */
public class ExerciseLauncher {

    public static void start(Context context, int userId, String paperCode, int roundId, int groupId,
                             String exerciseType, String questionStatus, int studyOrderId) {
        ARouter.getInstance().build("/course/NewHomeworkActivity")
                .withInt("userId", userId)
                .withString("paperCode", paperCode)
                .withInt("roundId", roundId)
                .withInt("groupId", groupId)
                .withString("exerciseType", exerciseType)
                .withString("questionStatus", questionStatus)
                .withInt("studyOrderId", studyOrderId)
                .navigation(context);
    }
}
