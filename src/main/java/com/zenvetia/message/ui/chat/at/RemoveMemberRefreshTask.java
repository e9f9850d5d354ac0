package com.zenvetia.message.ui.chat.at;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Removes a kicked member's row on the UI thread, as RemoveMemberCallback posts it through
 * runOnUiThread.
 */
public class RemoveMemberRefreshTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final RemoveMemberCallback callback;

    RemoveMemberRefreshTask(RemoveMemberCallback callback) { this.callback = callback; }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RemoveMemberCallback removeCallback = this.callback;
        // Removes by the index captured when removal was requested, not by entity.
        removeCallback.activity.adapter.removeItem(removeCallback.index);
    }
}
