package com.zenvetia.core.utils

object PrefKeys {
    /** Set while the user browses as a tourist (not logged in). */
    const val IS_TOURIST = "is_tourist"
}
