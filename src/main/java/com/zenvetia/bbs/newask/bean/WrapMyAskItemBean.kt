package com.zenvetia.bbs.newask.bean

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.ui.ask.AskItemBean

/** A page of the user's own questions or answers, with the counts shown above them. */
class WrapMyAskItemBean(
    val receivedNum: Int?,
    val thumbsUpNum: Int?,
    val totalNum: Int?,
    val qsList: List<AskItemBean>?
) : IKeepEntity
