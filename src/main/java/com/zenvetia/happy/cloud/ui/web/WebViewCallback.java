package com.zenvetia.happy.cloud.ui.web;

import android.webkit.WebView;

import org.json.JSONObject;

/** The web screen as the page's JSBridge calls it. */
public interface WebViewCallback {

    WebView getWebView();

    void closePage();

    void setTitleText(String title);

    void setShareContent(JSONObject shareContent, JSONObject shareCallbacks);

    void setShareButtonVisible(boolean visible);

    /** The page function told when the address book has been uploaded. */
    void setCallbackName(String callbackName);

    void setLeaveDialog(boolean show, String title, String message);

    /** A native job the page asks for by name (save or share a picture), with its parameters. */
    void requestJsCall(JSONObject obj, String function);

    void showPosterDialog(String callback);

    void hideBackButton();

    void hideCloseButton();

    void requestUploadContacts();
}
