package com.zenvetia.bbs.entity

import com.zenvetia.core.IKeepEntity

/** A subject tag a question can be filed under. */
class AskTagEntity(
    var id: Int = 0,
    var tagName: String? = null
) : IKeepEntity
