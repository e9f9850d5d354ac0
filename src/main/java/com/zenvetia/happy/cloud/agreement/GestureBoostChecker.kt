package com.zenvetia.happy.cloud.agreement

/** Whether the system has the vendor's gesture-boost manager, which holds on to a screen's context. */
object GestureBoostChecker {

    @JvmStatic
    fun isSupported(): Boolean =
            try {
                Class.forName("android.gestureboost.GestureBoostManager")
                true
            } catch (e: Throwable) {
                false
            }
}
