package com.zenvetia.core.greendao.entity

/** An entry (a link) of a step of the exam process. */
class OpenEntity {
    var name: String? = null
    var targetUrl: String? = null
    var actionKey: String? = null
}
