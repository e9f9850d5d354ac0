package com.zenvetia.bbs.user.profile

import android.view.View

/** What the profile screen asks of a tab: redraw its list, and the list it scrolls. */
interface ProfileCallbacks {
    fun notifyDataChanged()
    fun getListView(): View?
}
