// Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp, not served). The video download manager downloads
// nothing of its own: each task it is given fails at once, reported to its listener.
package com.tencent.rtmp.downloader;

public interface ITXVodDownloadListener {
    void onDownloadStart(TXVodDownloadMediaInfo info);

    void onDownloadProgress(TXVodDownloadMediaInfo info);

    void onDownloadStop(TXVodDownloadMediaInfo info);

    void onDownloadFinish(TXVodDownloadMediaInfo info);

    void onDownloadError(TXVodDownloadMediaInfo info, int errorCode, String errorMsg);

    int hlsKeyVerify(TXVodDownloadMediaInfo info, String url, byte[] data);
}
