package com.zenvetia.core.utils

import java.net.NetworkInterface

object MacAddressUtils {
    /** The Wi-Fi interface's hardware address, or the placeholder Android gives apps when it hides it. */
    @JvmStatic
    fun getMacAddress(): String = runCatching {
        NetworkInterface.getNetworkInterfaces()?.toList()?.firstOrNull { it.name.equals("wlan0", true) }
            ?.hardwareAddress?.joinToString(":") { "%02X".format(it) }
    }.getOrNull() ?: "02:00:00:00:00:00"
}
