package com.zenvetia.happy.cloud.ui.main.mine

/**
 * Lesson liveStatus integers are compared against value, so these numbers must stay as they are.
 */
enum class LiveStatus2(val value: Int) {
    NOT_STATED(1),
    LIVE(2),
    PAUSED(3),
    LIVE_ENDED(4),
    VOD_CREATED(5),
}
