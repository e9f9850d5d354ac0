package com.zenvetia.core.net;

/**
 * Where the app's servers are. Every host is the one server named by the system property
 * {@value #SERVER_PROPERTY} (read on each call), by default the stand-in backend on this machine at
 * {@value #DEFAULT_SERVER}. Each getter ends with a slash.
 */
public final class NetEnv {

    public static final String SERVER_PROPERTY = "zenvetia.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080/";

    /** The channel the app reports itself under. */
    public static final String channelUrlPrimary = "learncould_app_android";
    public static final String APP_CHANNEL_CODE = "learncould_app_android";

    private NetEnv() {
    }

    public static String getBaseUrl() {
        String s = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return s.endsWith("/") ? s : s + "/";
    }

    public static String getBaseApiUrl() {
        return getBaseUrl();
    }

    public static String getApiHostUrl() {
        return getBaseUrl();
    }

    public static String getCourseUrl() {
        return getBaseUrl();
    }

    public static String getZenvetiaApi() {
        return getBaseUrl();
    }

    public static String getApiUrlDefault() {
        return getBaseUrl();
    }

    public static String getChatUrl() {
        return getBaseUrl();
    }

    public static String getPlayerUrl() {
        return getBaseUrl();
    }

    /** Web pages the app opens. */
    public static String getMajorTestUrl() {
        return getBaseUrl() + "h5/majorTest";
    }

    public static String getArrangeHomeUrl() {
        return getBaseUrl() + "h5/arrangeHome";
    }

    public static String getFaceAgreement() {
        return getBaseUrl() + "h5/faceAgreement";
    }

    public static String getAvatarUrl() {
        return getBaseUrl() + "avatar";
    }

    /** The face verification service's app id and licences: none is issued here. */
    public static String getFaceAppId() {
        return "";
    }

    public static String getFaceLicence() {
        return "";
    }

    public static String getFaceKeyLicence() {
        return "";
    }
}
