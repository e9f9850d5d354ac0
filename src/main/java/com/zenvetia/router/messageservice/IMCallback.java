package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/** What the app tells the chat module about the IM login. */
public interface IMCallback extends IProvider {

    void onStatusChanged(int oldStatus, int newStatus, String lastErrorInfo, int toUserId);

    /** The user logged in: log in on the IM server too. */
    void loginIm(int imUserId, int userId, String mobile, int clientType);

    void logOut2();

    void setServerAddress(String serverAddress);

    void onReset();
}
