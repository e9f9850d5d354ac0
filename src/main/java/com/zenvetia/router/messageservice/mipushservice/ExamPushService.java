package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The course module's exam push handler (ARouter service /course/ExamPushServiceImpl): a mock-exam push opens its guide. */
public interface ExamPushService extends IProvider {
    void handleExamPush(String type, String content);
}
