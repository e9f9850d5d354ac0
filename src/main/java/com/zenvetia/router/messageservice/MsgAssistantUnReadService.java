package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The message assistant's unread count, set by other modules. */
public interface MsgAssistantUnReadService extends IProvider {
    void updateUnReadCount(int unReadCount);
}
