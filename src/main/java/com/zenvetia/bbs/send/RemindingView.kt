package com.zenvetia.bbs.send

import com.zenvetia.core.span.at.AtUserEntity

/** The "提醒谁看" list as its presenter drives it. */
interface RemindingView {
    fun showEmpty()
    fun showNoNetwork()
    fun showUsers(list: List<AtUserEntity>)
}

interface RemindingPresenter {
    fun getData()
    fun detach()
}
