// Stand-in for the melsanor live SDK (com.melsanor.melsanor_live_sdk, the live-room player library, not served).
// Its offline manager downloads nothing of its own: each download or audio lookup it is given fails at once,
// reported to its listener.
package com.melsanor.melsanor_live_sdk.offline;

/** One download's state (1 waiting, 4 running, 8 paused, 16 failed, 32 done), its sizes and the video's duration. */
public class DownloadInfoMode {
    private int state;
    private long totalSize;
    private long finish;
    private String duration;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getFinish() {
        return finish;
    }

    public void setFinish(long finish) {
        this.finish = finish;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
