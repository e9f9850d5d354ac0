// Stand-in for the melsanor live SDK (com.melsanor.melsanor_live_sdk, the live-room player library, not served).
// Its offline manager downloads nothing of its own: each download or audio lookup it is given fails at once,
// reported to its listener.
package com.melsanor.melsanor_live_sdk.offline.entity;

public class AudioInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
