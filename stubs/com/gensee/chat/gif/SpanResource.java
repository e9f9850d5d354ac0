// Stand-in for the Gensee live SDK (com.gensee, not served).
// The SDK ships its brow (emoji) images; the stand-in has none, so the map is empty and no brow page shows.
package com.gensee.chat.gif;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpanResource {
    /** Brow name to image, in display order. */
    public static Map<String, Drawable> getBrowMap(Context context) {
        return new LinkedHashMap<>();
    }
}
