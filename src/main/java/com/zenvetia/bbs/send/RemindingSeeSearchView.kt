package com.zenvetia.bbs.send

import com.zenvetia.core.KeyboardVisibility
import com.zenvetia.core.span.at.AtUserEntity

/**
 * The user search of "提醒谁看" as its presenter drives it. The keyboard opening unlocks it (a
 * scroll then closes the keyboard) and the keyboard closing locks it again.
 */
interface RemindingSeeSearchView : KeyboardVisibility.KeyboardVisibilityListener {
    fun showEmptyState()
    fun showNetworkError()
    fun showSearchResults(users: List<AtUserEntity>)
    fun showNoResultFooter()
    fun showLoadingFooter()
    fun enableLoadMore()
    fun showRetryFooter()
    fun lockKeyboard(keyboardHeight: Int)
    fun unlockKeyboard(keyboardHeight: Int)

    override fun onKeyboardShown(keyboardHeight: Int) = unlockKeyboard(keyboardHeight)

    override fun onKeyboardHidden(keyboardHeight: Int) = lockKeyboard(keyboardHeight)
}

interface SearchPresenter {
    fun search(keyword: String)
    fun loadMore()
    fun detach()
}
