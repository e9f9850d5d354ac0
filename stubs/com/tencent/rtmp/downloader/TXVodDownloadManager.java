// Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp, not served). The video download manager downloads
// nothing of its own: each task it is given fails at once, reported to its listener.
package com.tencent.rtmp.downloader;

import java.util.ArrayList;
import java.util.List;

public class TXVodDownloadManager {
    /** The error code every task ends with: the SDK is not available. */
    public static final int DOWNLOAD_NOT_AVAILABLE = -5001;

    private static final TXVodDownloadManager INSTANCE = new TXVodDownloadManager();
    private final List<TXVodDownloadMediaInfo> tasks = new ArrayList<>();
    private ITXVodDownloadListener listener;

    public static TXVodDownloadManager getInstance() {
        return INSTANCE;
    }

    public void setListener(ITXVodDownloadListener listener) {
        this.listener = listener;
    }

    /** Keeps the task and reports at once that it failed. */
    public TXVodDownloadMediaInfo startDownload(TXVodDownloadDataSource source) {
        TXVodDownloadMediaInfo info = new TXVodDownloadMediaInfo(source);
        tasks.add(info);
        if (listener != null) {
            listener.onDownloadError(info, DOWNLOAD_NOT_AVAILABLE, "video download is not available");
        }
        return info;
    }

    /** The task started for the same video, or null. */
    public TXVodDownloadMediaInfo getDownloadMediaInfo(int appId, String fileId, int quality) {
        for (TXVodDownloadMediaInfo info : tasks) {
            TXVodDownloadDataSource s = info.getDataSource();
            if (s.getAppId() == appId && s.getQuality() == quality && s.getFileId() != null && s.getFileId().equals(fileId)) {
                return info;
            }
        }
        return null;
    }

    public void stopDownload(TXVodDownloadMediaInfo info) {
        if (info != null && listener != null) {
            listener.onDownloadStop(info);
        }
    }

    public boolean deleteDownloadMediaInfo(TXVodDownloadMediaInfo info) {
        return tasks.remove(info);
    }
}
