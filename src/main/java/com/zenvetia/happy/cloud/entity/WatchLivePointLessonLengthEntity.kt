/*
 * Mutable pair of live and replay lengths as Long, both starting at zero.
 */
package com.zenvetia.happy.cloud.entity

import com.zenvetia.core.IKeepEntity

class WatchLivePointLessonLengthEntity : IKeepEntity {
    var liveLength: Long = 0L
    var replayLength: Long = 0L
}
