package com.zenvetia.core.net;

/** More of the app's server addresses; all on the server {@link NetEnv} names. */
public final class ApiConfig {

    public static final String APP_CHANNEL_CODE = NetEnv.APP_CHANNEL_CODE;
    public static final String channelId = NetEnv.APP_CHANNEL_CODE;

    private ApiConfig() {
    }

    public static String getBaseUrl() {
        return NetEnv.getBaseUrl();
    }

    public static String getZenvetiaApi() {
        return NetEnv.getBaseUrl();
    }

    public static String stApi() {
        return NetEnv.getBaseUrl();
    }

    public static String getMallUrl() {
        return NetEnv.getBaseUrl();
    }

    public static String getGiftBaseUrl() {
        return NetEnv.getBaseUrl();
    }

    public static String getShortUrlDomain() {
        return NetEnv.getBaseUrl();
    }

    public static String getWebHost() {
        return NetEnv.getBaseUrl();
    }

    /** The path the chat service's API sits under. */
    public static String apiPath() {
        return "api/";
    }

    /** The system property naming the IM server, "host:port"; by default the stand-in IM server on this machine. */
    public static final String IM_SERVER_PROPERTY = "zenvetia.im.server";
    public static final String DEFAULT_IM_SERVER = "127.0.0.1:18081";

    /** The IM service's address, "host:port" (read on each call). */
    public static String getImServerAddress() {
        return System.getProperty(IM_SERVER_PROPERTY, DEFAULT_IM_SERVER);
    }

    /** Pages: a question's share page (+ question id), renewal (+ "/orderId/2"), a free course. */
    public static String getShareBaseUrl() {
        return NetEnv.getBaseUrl() + "share/question/";
    }

    public static String getRenewBaseUrl() {
        return NetEnv.getBaseUrl() + "h5/renew";
    }

    public static String getFreeCourseDetailUrl() {
        return NetEnv.getBaseUrl() + "h5/freeCourse";
    }
}
