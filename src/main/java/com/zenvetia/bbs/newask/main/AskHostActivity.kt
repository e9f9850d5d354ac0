package com.zenvetia.bbs.newask.main

/** A screen hosting Q&A lists under a pull-to-refresh header, which a list's result closes. */
interface AskHostActivity {
    fun onListStateChanged() {
        finishRefresh()
        stopRefresh()
    }

    fun finishRefresh() {}

    fun stopRefresh() {}
}
