package com.zenvetia.core.net;

/**
 * Minimal: only what core's account code reads, so it builds before the network layer lands; the
 * network layer's NetEnv (base URLs from a setting that points at this machine) replaces it.
 */
public class NetEnv {
    private static final String BASE = System.getProperty("zenvetia.api.base", "http://127.0.0.1:8080");

    /** The course-arrangement page that is shared as the user's schedule. */
    public static String getArrangeHomeUrl() {
        return BASE + "/h5/arrange/home";
    }

    /** The main API host the app's own services answer on. */
    public static String getZenvetiaApi() {
        return BASE;
    }

    /** Avatars are served by user id: getAvatarUrl() + "?userId=" + id. */
    public static String getAvatarUrl() {
        return BASE + "/user/avatar";
    }
}
