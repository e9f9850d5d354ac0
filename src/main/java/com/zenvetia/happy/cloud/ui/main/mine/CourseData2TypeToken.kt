package com.zenvetia.happy.cloud.ui.main.mine

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps List<CourseData2> available to Gson despite generic type erasure.
 */
class CourseData2TypeToken internal constructor() : TypeToken<List<CourseData2>>() {
}
