package com.zenvetia.mall.ko

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonCallback
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the free live lessons on screen up to date: every second each registered countdown (ms
 * to the start) goes down, and every [POLL_SECONDS] seconds the live status and room of each
 * registered video is asked for (getLiveRoomStatusList) and handed to its live data. Everything
 * runs on the main thread; it stops once nothing is registered.
 */
class FreePublicUpdateManager private constructor() {

    private class Entry {
        val statuses = LinkedHashSet<MutableLiveData<Int>>()
        val countdowns = LinkedHashSet<MutableLiveData<Int>>()
        val roomIds = LinkedHashSet<MutableLiveData<String>>()
        val messages = LinkedHashSet<MutableLiveData<String>>()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val entries = LinkedHashMap<Int, Entry>()
    private var ticks = 0
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            entries.values.forEach { e ->
                e.countdowns.forEach { c -> c.value?.let { if (it > 0) c.value = maxOf(0, it - 1000) } }
            }
            if (++ticks % POLL_SECONDS == 0) poll()
            if (entries.isEmpty()) running = false else handler.postDelayed(this, 1000)
        }
    }

    /** liveStatus/status hear the live status, time/remainTime count down, roomId hears the room. */
    fun register(
        videoId: Int,
        liveStatus: MutableLiveData<Int>? = null,
        time: MutableLiveData<Int>? = null,
        roomId: MutableLiveData<String>? = null,
        status: MutableLiveData<Int>? = null,
        remainTime: MutableLiveData<Int>? = null
    ) {
        val e = entries.getOrPut(videoId) { Entry() }
        liveStatus?.let { e.statuses.add(it) }
        status?.let { e.statuses.add(it) }
        time?.let { e.countdowns.add(it) }
        remainTime?.let { e.countdowns.add(it) }
        roomId?.let { e.roomIds.add(it) }
        poll()
        if (!running) {
            running = true
            handler.postDelayed(tick, 1000)
        }
    }

    fun registerLiveStatus(videoId: Int, liveStatus: MutableLiveData<Int>, countdown: MutableLiveData<Int>) {
        register(videoId, liveStatus = liveStatus, time = countdown)
    }

    /** Drops what registerLiveStatus added; a video nothing hears any more is no longer asked for. */
    fun unregisterLiveStatus(videoId: Int, liveStatus: MutableLiveData<Int>, countdown: MutableLiveData<Int>) {
        val e = entries[videoId] ?: return
        e.statuses.remove(liveStatus)
        e.countdowns.remove(countdown)
        if (e.statuses.isEmpty() && e.countdowns.isEmpty() && e.roomIds.isEmpty() && e.messages.isEmpty()) entries.remove(videoId)
    }

    /** As register, and message hears the status in words. */
    fun startPolling(
        videoId: Int,
        liveStatus: MutableLiveData<Int>,
        countdown: MutableLiveData<Int>,
        message: MutableLiveData<String>? = null,
        roomId: MutableLiveData<String>? = null
    ) {
        message?.let { entries.getOrPut(videoId) { Entry() }.messages.add(it) }
        register(videoId, liveStatus = liveStatus, time = countdown, roomId = roomId)
    }

    fun stopPolling(videoId: Int) {
        unregister(videoId)
    }

    fun unregister(videoId: Int) {
        entries.remove(videoId)
    }

    private fun poll() {
        if (entries.isEmpty()) return
        val ids = JSONArray()
        entries.keys.forEach { ids.put(it) }
        HttpRequestFactory.post().addCommonParams()
                .url(ApiConfig.getBaseUrl() + "/joint/app/api/play/getLiveRoomStatusList")
                .addParam("videoIds", ids.toString()).asJson().build()
                .enqueue(object : JsonCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        val data = response?.optJSONArray("data") ?: return
                        for (i in 0 until data.length()) {
                            val item = data.optJSONObject(i) ?: continue
                            val e = entries[item.optInt("videoId")] ?: continue
                            if (item.has("liveStatus")) e.statuses.forEach { it.value = item.optInt("liveStatus") }
                            if (item.has("roomId")) e.roomIds.forEach { it.value = item.optString("roomId") }
                            e.messages.forEach { it.value = statusText(item.optInt("liveStatus")) }
                        }
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                    }
                })
    }

    private fun statusText(status: Int): String = when (status) {
        3 -> "直播中"
        4, 5 -> "直播已结束"
        else -> "直播未开始"
    }

    companion object {
        /** Seconds between two status requests. */
        const val POLL_SECONDS = 10

        @get:JvmName("instanceField")
        val instance: FreePublicUpdateManager by lazy { FreePublicUpdateManager() }

        @JvmStatic
        fun getInstance(): FreePublicUpdateManager = instance
    }
}
