package com.zenvetia.core.bean

/** The user's collected education and skill answers. */
class UserCollectionParam {
    /** The highest or the wished education's code. */
    var education: String? = null

    /** The learning aims' codes, comma-separated. */
    var learnAim: String? = null

    /** The age slot's code. */
    var ageSlot: String? = null
}
