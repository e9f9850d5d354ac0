package com.zenvetia.bbs.home

/**
 * The container of the home tab buttons, as each tab's view model sees it.
 */
interface HomeTabControl {

    fun getSelectedIndex(): Int

    fun selectTab(index: Int)

    fun hasEnabledTab(): Boolean
}
