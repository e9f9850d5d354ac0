// Stand-in for the Sina Weibo SDK 4.x (its old API is not served; the served 11.x SDK has other classes).
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private final String uid;
    private final String token;
    private final String refreshToken;
    private final long expiresTime;

    public Oauth2AccessToken(String uid, String token, String refreshToken, long expiresTime) {
        this.uid = uid;
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiresTime = expiresTime;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    /** A token is usable while it is set and not past its expiry time. */
    public boolean isSessionValid() {
        return token != null && !token.isEmpty() && System.currentTimeMillis() < expiresTime;
    }
}
