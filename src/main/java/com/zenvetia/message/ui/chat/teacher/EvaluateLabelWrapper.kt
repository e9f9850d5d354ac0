/*
 * Groups evaluation tags under one level, defaulting to -1 and no tags.
 */
package com.zenvetia.message.ui.chat.teacher

import com.zenvetia.core.IKeepEntity

data class EvaluateLabelWrapper(
    var evaluationLevel: Int? = -1,
    var evaluationTag: MutableList<EvaluateLabelEntity>? = mutableListOf()
) : IKeepEntity
