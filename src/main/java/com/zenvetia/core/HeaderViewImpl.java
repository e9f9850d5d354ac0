package com.zenvetia.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A header block of a home list. The list's host refreshes its headers when the list reloads and
 * destroys them when it goes away.
 */
public class HeaderViewImpl extends FrameLayout {

    public HeaderViewImpl(Context context) {
        super(context);
    }

    public HeaderViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reloads the header's content. */
    public void refresh() {
    }

    /** Releases what the header holds (listeners, registrations). */
    public void destroy() {
    }
}
