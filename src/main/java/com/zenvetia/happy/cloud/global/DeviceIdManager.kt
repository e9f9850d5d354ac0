package com.zenvetia.happy.cloud.global

import com.zenvetia.core.net.DeviceInfoHelper
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppHolder
import org.json.JSONObject

/**
 * Registers this device with the server and keeps the uuid it answers (AccountUtils.getDeviceUuid),
 * for pages that find no uuid stored yet. An answer without "uuid" stores -1.
 */
object DeviceIdManager {

    fun requestDeviceId() {
        val context = AppHolder.getInstance().context
        HttpRequestFactory.post().url(NetEnv.getBaseApiUrl() + "appServer/login/registeredDevice")
            .addParam("androidId", DeviceInfoHelper.getAndroidId(context))
            .addParam("deviceModel", DeviceInfoHelper.getDeviceName())
            .addParam("os", "android")
            .build().enqueue(object : JsonCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    json ?: return
                    AccountUtils.setDeviceUuid(context, json.optLong("uuid", -1))
                }
            })
    }
}
