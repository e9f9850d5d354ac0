package com.zenvetia.core.bean;

/** The live and replay platforms a lesson can be on, by the provider name lessons and downloads carry. */
public enum LivePlatform {
    GENSEE("gensee"),
    TALK_FUN("talk-fun"),
    RYE_TEACH("rye-teach"),
    BAI_JIA("baijia"),
    MELSANOR("melsanor"),
    SUNLND_LIVE_PRO("live-pro");

    private final String providerName;

    LivePlatform(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderName() {
        return providerName;
    }
}
