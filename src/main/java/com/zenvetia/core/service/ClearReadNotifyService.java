package com.zenvetia.core.service;

import android.content.Context;
import android.util.Log;

/**
 * Marks a pushed notification read when the user opens it. The call the server takes for this is
 * not known from the code, so this stand-in only logs it.
 */
public final class ClearReadNotifyService {

    private ClearReadNotifyService() {
    }

    public static void clearRead(Context context, int groupId, int messageId) {
        Log.i("ClearReadNotify", "notification read: group " + groupId + ", message " + messageId);
    }
}
