package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.zenvetia.bbs.askv3.MyCashActivity
import com.zenvetia.bbs.askv3.ScoreExchangeActivity
import com.zenvetia.bbs.newask.main.AskMainPagerAdapter
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.core.netretrofit.bean.RespBase
import com.zenvetia.core.ui.ask.ThemeTopicEntity

// The Q&A topic screens call these under other names than the classes give them; each hands on to
// the class's own member.

fun <T> RespBase<T>.getValue(): T? = value

val RespBase<*>.isSuccess: Boolean get() = isSuccess()

fun AskTopicModel.getWarnCount(): LiveData<Int> = warnCountLiveData

fun AskTopicModel.getAdUrls(): LiveData<String> = adUrlsLiveData

val ThemeTopicViewModel.errorFlag: LiveData<Boolean> get() = getErrorFlag()

val ThemeTopicViewModel.topicData: LiveData<ThemeTopicEntity> get() = getTopicData()

val AskMainPagerAdapter.currentFragment: Fragment? get() = getCurrentFragment()

fun AskDetailActivity.Companion.newIntent(context: Context, userId: Int, topicId: Int): Intent =
    createIntent(context, userId, topicId)

fun ThemeTopicActivity.IntentLauncher.newIntent(context: Context, themeId: Int): Intent =
    createIntent(context, themeId)

fun AskTopicActivity.IntentFactory.newIntent(context: Context, initIndex: Int): Intent =
    createIntent(context, initIndex)

fun MyCashActivity.Companion.launch(context: Context) = start(context)

fun ScoreExchangeActivity.Companion.launch(context: Context) = start(context)

fun DailWelfareViewModel.loadListDetail() = getListDetail()

fun DailWelfareViewModel.loadIntegralTotal() = getIntegralTotal()

@Suppress("UNCHECKED_CAST")
fun DailWelfareViewModel.getTaskRecords(): LiveData<List<DailyWelfareItemBean>> =
    getWelfareList() as LiveData<List<DailyWelfareItemBean>>

fun DailWelfareViewModel.getCash(): LiveData<String> = getMoney()

fun DailWelfareViewModel.getReceivedAction(): LiveData<String> = getDoneEvent()

fun DailWelfareViewModel.receiveIntegral(actionName: String) = doIntegralDone(actionName)
