// Stand-in for JiGuang's one-click login SDK (cn.jiguang.verifysdk, not served). One-click login is a sign-in
// service that can't be had here: the SDK answers that it is not available.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
