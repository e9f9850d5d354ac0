// Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp, not served). The video download manager downloads
// nothing of its own: each task it is given fails at once, reported to its listener.
package com.tencent.rtmp.downloader;

public class TXVodDownloadDataSource {
    private final int appId;
    private final String fileId;
    private final int quality;
    private final String pSign;
    private final String userName;

    public TXVodDownloadDataSource(int appId, String fileId, int quality, String pSign, String userName) {
        this.appId = appId;
        this.fileId = fileId;
        this.quality = quality;
        this.pSign = pSign;
        this.userName = userName;
    }

    public int getAppId() {
        return appId;
    }

    public String getFileId() {
        return fileId;
    }

    public int getQuality() {
        return quality;
    }

    public String getPSign() {
        return pSign;
    }

    public String getUserName() {
        return userName;
    }
}
