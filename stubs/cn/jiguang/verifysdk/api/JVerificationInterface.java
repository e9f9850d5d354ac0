// Stand-in for JiGuang's one-click login SDK (cn.jiguang.verifysdk, not served). One-click login is a sign-in
// service that can't be had here: the SDK answers that it is not available.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** The code loginAuth reports: verification is not available. */
    public static final int CODE_NOT_AVAILABLE = 2016;

    private static JVerifyUIConfig uiConfig;

    /** Whether the network and SIM allow one-click login: never here. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** Opens no authorization page: the listener hears at once that verification is not available. */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, "one-click login is not available", null, null);
        }
    }

    /** No authorization page is ever open, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }
}
