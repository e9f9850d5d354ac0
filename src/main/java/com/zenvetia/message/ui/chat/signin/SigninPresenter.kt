package com.zenvetia.message.ui.chat.signin

/** Loads a group's sign-in records page by page. */
interface SigninPresenter {
    fun loadRecords(groupId: Int)

    fun loadMore(groupId: Int)
}
