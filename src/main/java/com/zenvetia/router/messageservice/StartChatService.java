package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Opens a one-to-one chat with an app user. */
public interface StartChatService extends IProvider {
    void startChat(int userId, String source, int pushPageId);
}
