package com.zenvetia.core.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only if the previous passed one was at least a second ago, so a double tap
 * does not open a page twice.
 */
public class ClickThrottleListener implements View.OnClickListener {

    private static final long INTERVAL_MS = 1000;
    private final View.OnClickListener listener;
    private long lastClick = -INTERVAL_MS;

    public ClickThrottleListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
