package com.zenvetia.happy.cloud.ui.launching;

/** Posted on the EventBus with the code of a WeChat authorisation; the login and bind screens subscribe. */
public class WechatLoginEvent {

    private final String code;

    public WechatLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
