package com.zenvetia.core

/** Lets an action with a key through at most once per period. */
class RateLimiter private constructor() {
    private val last = HashMap<String, Long>()

    @Synchronized
    fun tryAcquire(key: String, periodSeconds: Int): Boolean {
        val now = System.currentTimeMillis()
        val previous = last[key]
        if (previous != null && now - previous < periodSeconds * 1000L) return false
        last[key] = now
        return true
    }

    companion object {
        @JvmStatic
        val instance = RateLimiter()
    }
}
