package com.zenvetia.core.ui;

import android.os.SystemClock;

/**
 * Tells a click that comes within the interval of the previous one, which the caller ignores.
 */
public class ClickIntervalGuard {

    private final long intervalMs;
    private long lastClick;
    private boolean clicked;

    public ClickIntervalGuard(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** True if this click came too soon after the last accepted one; otherwise it is accepted. */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClick < intervalMs) {
            return true;
        }
        clicked = true;
        lastClick = now;
        return false;
    }
}
