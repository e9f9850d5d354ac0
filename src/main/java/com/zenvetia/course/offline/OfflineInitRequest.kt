package com.zenvetia.course.offline

import android.content.Context
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.core.utils.AccountUtils

/**
 * The offline SDK's entry into a live room: the room (a lesson's download id or live room id) and
 * the signed-in user who asks for it. A blank room id can't be entered and fails.
 */
object OfflineInitRequest {
    @JvmStatic
    fun requestInitParam(context: Context, roomId: String?, callback: ResultCallback<PlatformInitParam>) {
        if (roomId.isNullOrBlank()) {
            callback.onFailure(IllegalArgumentException("no live room id"))
            return
        }
        callback.onSuccess(PlatformInitParam(roomId, AccountUtils.getCurrentUserId(context), AccountUtils.getUserName(context)))
    }
}
