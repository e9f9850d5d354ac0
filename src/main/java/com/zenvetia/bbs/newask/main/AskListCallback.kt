package com.zenvetia.bbs.newask.main

/**
 * A Q&A page its host can ask to reload. A list reloads in [refreshIfNeeded]; a page of pages
 * passes [refreshCurrentTab] on to its visible page.
 */
interface AskListCallback {
    fun refreshList() = refreshCurrentTab()

    fun refreshCurrentTab() = refreshIfNeeded()

    fun refreshIfNeeded() {}
}
