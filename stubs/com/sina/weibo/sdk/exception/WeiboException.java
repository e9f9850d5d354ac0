// Stand-in for the Sina Weibo SDK 4.x (its old API is not served; the served 11.x SDK has other classes).
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
