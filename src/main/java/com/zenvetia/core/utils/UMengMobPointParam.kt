package com.zenvetia.core.utils

/** The parameters of an event point (sent as JSON by MobPointUtils). */
class UMengMobPointParam {
    var name: String? = null
    var project_id: String? = null
    var title: String? = null
    var answer_qustion: String? = null
}
