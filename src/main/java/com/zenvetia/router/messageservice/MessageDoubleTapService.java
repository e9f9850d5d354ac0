package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The message page's double tap, offered to other modules. */
public interface MessageDoubleTapService extends IProvider {
}
