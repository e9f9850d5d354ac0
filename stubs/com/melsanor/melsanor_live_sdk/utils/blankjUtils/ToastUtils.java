// Stand-in for the melsanor live SDK (com.melsanor.melsanor_live_sdk, the live-room player library, not served).
// Its offline manager downloads nothing of its own: each download or audio lookup it is given fails at once,
// reported to its listener.
package com.melsanor.melsanor_live_sdk.utils.blankjUtils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** A short toast on the main thread. */
public class ToastUtils {
    public static void showToast(final CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppUtils.app(), text, Toast.LENGTH_SHORT).show());
    }
}
