package com.zenvetia.message.ui.chat.at;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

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
        // Removes the member's row where it is now: a removal answered earlier may have moved it
        // from the index captured when this removal was requested.
        List<MemberItem> items = removeCallback.activity.adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMember().getUserImId() == removeCallback.entity.getUserImId()) {
                removeCallback.activity.adapter.removeItem(i);
                break;
            }
        }
    }
}
