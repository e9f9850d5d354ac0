// Stand-in for JiGuang's one-click login SDK (cn.jiguang.verifysdk, not served). One-click login is a sign-in
// service that can't be had here: the SDK answers that it is not available.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
