// Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp, not served). The video download manager downloads
// nothing of its own: each task it is given fails at once, reported to its listener.
package com.tencent.rtmp.downloader;

public class TXVodDownloadMediaInfo {
    private final TXVodDownloadDataSource dataSource;

    TXVodDownloadMediaInfo(TXVodDownloadDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public TXVodDownloadDataSource getDataSource() {
        return dataSource;
    }

    /** Nothing is ever downloaded: no progress, size or duration. */
    public float getProgress() {
        return 0f;
    }

    public int getSize() {
        return 0;
    }

    public long getDuration() {
        return 0L;
    }

    public String getPlayPath() {
        return null;
    }
}
