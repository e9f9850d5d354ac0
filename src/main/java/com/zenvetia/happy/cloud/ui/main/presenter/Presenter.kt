package com.zenvetia.happy.cloud.ui.main.presenter

import android.content.Context

/**
 * One part of a screen's setup that PresenterRegistry starts.
 */
interface Presenter {
    fun start(context: Context)
}
