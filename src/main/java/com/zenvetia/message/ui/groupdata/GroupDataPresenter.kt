package com.zenvetia.message.ui.groupdata

/** Loads a group's rank messages; messageId 0 asks for the first page, else the page after that message. */
interface GroupDataPresenter {
    fun loadGroupData(groupId: Int, messageId: Long)
}
