package com.zenvetia.core;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.entity.QuestionEntity;

/** A teacher's answered question opens in the shop's question detail screen. */
public class QuestionNavigator {

    public static void openQuestion(Context context, QuestionEntity question) {
        ARouter.getInstance().build("/mall/QuestionDetailActivity")
                .withParcelable("question", question)
                .navigation(context);
    }
}
