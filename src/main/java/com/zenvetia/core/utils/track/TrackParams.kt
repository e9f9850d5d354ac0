package com.zenvetia.core.utils.track

/** The values that go with a tracked action, in the order they were put. */
class TrackParams {
    private val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): TrackParams {
        values[key] = value
        return this
    }

    fun toMap(): Map<String, Any?> = values

    override fun toString() = values.toString()
}
