package com.zenvetia.core.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself slowly along its layout while started (an endless avatar strip, a
 * stream of chat lines).
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long FRAME = 16;
    private static final int STEP = 2;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                LayoutManager manager = getLayoutManager();
                if (manager != null && manager.canScrollVertically()) {
                    scrollBy(0, STEP);
                } else {
                    scrollBy(STEP, 0);
                }
                postDelayed(this, FRAME);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The overlap between neighbouring items of a strip, in pixels. */
    public static int getItemSpacing() {
        return (int) (8 * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Puts the list back at the given row before it starts scrolling. */
    public void initAutoPoll(int position) {
        scrollToPosition(position);
    }

    public void start() {
        if (!running) {
            running = true;
            postDelayed(poll, FRAME);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
