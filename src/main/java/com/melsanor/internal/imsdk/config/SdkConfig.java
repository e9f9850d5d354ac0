package com.melsanor.internal.imsdk.config;

/** The IM SDK's settings: the message server's address, "host:port". */
public class SdkConfig {

    private static volatile String sServerAddress;

    public static void setServerAddress(String serverAddress) {
        sServerAddress = serverAddress;
    }

    public static String getServerAddress() {
        return sServerAddress;
    }
}
