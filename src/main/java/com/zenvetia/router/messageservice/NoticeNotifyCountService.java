package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The message module's service that refreshes the count of unread notices (an ARouter provider). */
public interface NoticeNotifyCountService extends IProvider {
    void updateNoticeCount();
}
