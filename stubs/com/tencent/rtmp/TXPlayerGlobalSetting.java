// Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp, not served). The video download manager downloads
// nothing of its own: each task it is given fails at once, reported to its listener.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static String cacheFolderPath;

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public static String getCacheFolderPath() {
        return cacheFolderPath;
    }
}
