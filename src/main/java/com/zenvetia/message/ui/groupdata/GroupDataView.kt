package com.zenvetia.message.ui.groupdata

import com.zenvetia.message.entity.GroupDataEntity
import com.zenvetia.message.entity.MessageItemWrapper

/** The group data screen as its presenter sees it. */
interface GroupDataView {
    fun showNoData()

    fun showNoNetwork()

    fun showContent()

    fun showNoMoreData()

    fun showData(dataList: List<MessageItemWrapper<GroupDataEntity>>)

    fun appendData(dataList: List<MessageItemWrapper<GroupDataEntity>>)

    fun resetLoading()
}
