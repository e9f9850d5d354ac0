package com.zenvetia.core.event

/** Posted when the user's course shop (school) changed, so the course lists reload. */
class UpdateCourseShopEvent(val merchantId: Long = 0L)
