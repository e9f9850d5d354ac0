package com.zenvetia.happy.cloud.ui.main.mine.message

import androidx.appcompat.app.AppCompatActivity

/*
 * The names MessageCenterActivity (MessageDetailActivity.intentFactory.newIntent) and the home
 * screen's notice link (MessageDetailActivity.newIntent) open the detail page by.
 */

val MessageDetailActivity.IntentFactory.intentFactory: MessageDetailActivity.IntentFactory get() = this

fun MessageDetailActivity.IntentFactory.newIntent(context: AppCompatActivity, title: String, content: String, time: String) =
    createIntentWithDetails(context, title, content, time)

fun MessageDetailActivity.IntentFactory.newIntent(context: AppCompatActivity, noticeId: Long) =
    createIntentForId(context, noticeId)
