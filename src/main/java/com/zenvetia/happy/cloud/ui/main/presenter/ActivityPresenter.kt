package com.zenvetia.happy.cloud.ui.main.presenter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zenvetia.happy.cloud.ui.main.HomeViewModel

/**
 * The hosting screen's part: while the activity is alive and no course shop has been loaded yet,
 * it loads the user's shops and selects the current one.
 */
class ActivityPresenter(
    private val activity: FragmentActivity,
    private val viewModel: HomeViewModel?
) : Presenter {

    override fun start(context: Context) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (viewModel != null && viewModel.courseShops.isEmpty()) {
            viewModel.loadMerchants(true)
        }
    }
}
