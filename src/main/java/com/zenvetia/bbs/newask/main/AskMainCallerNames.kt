package com.zenvetia.bbs.newask.main

import androidx.lifecycle.LiveData

// The Q&A screens read these view-model results as properties; the view models hand them out
// through getters.

val AskListMineViewModel.receivedNum: LiveData<Int> get() = getReceivedNum()

val AskListMineViewModel.thumbsUpNum: LiveData<Int> get() = getThumbsUpNum()

val AskListMineViewModel.totalNum: LiveData<Int> get() = getTotalNum()

val AskListFragment.bundleData: String? get() = getBundleData()
