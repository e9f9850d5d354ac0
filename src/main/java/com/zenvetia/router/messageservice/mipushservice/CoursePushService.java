package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The course module's push handler (ARouter service /course/CoursePushServiceImpl): a live class push opens its room. */
public interface CoursePushService extends IProvider {
    void handlePushMessage(String type, String content);
}
