package com.zenvetia.course.live

import android.content.Context
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.course.offline.OfflineInitRequest

/** A lesson's audio is asked of the offline SDK for its live room, entered like a video download's. */
object CourseAudioHelper {
    @JvmStatic
    fun fetchAudioInfo(context: Context, liveRoomId: String?, callback: ResultCallback<PlatformInitParam>) {
        OfflineInitRequest.requestInitParam(context, liveRoomId, callback)
    }
}
