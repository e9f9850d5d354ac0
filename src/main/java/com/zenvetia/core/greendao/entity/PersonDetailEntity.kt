package com.zenvetia.core.greendao.entity

import com.google.gson.Gson
import org.json.JSONObject

/** The profile of a user (a teacher) as the profile pages show it. */
class PersonDetailEntity {
    var userId: Int = 0
    var nickname: String? = null
    var sex: String? = null
    var isVip: Int = 0
    var imageUrl: String? = null
    var signature: String? = null

    companion object {
        /** The profile read from the answer's userInfo object; null when there is none. */
        @JvmStatic
        fun parseJSONObject(json: JSONObject?): PersonDetailEntity? =
            json?.let { Gson().fromJson(it.toString(), PersonDetailEntity::class.java) }
    }
}
