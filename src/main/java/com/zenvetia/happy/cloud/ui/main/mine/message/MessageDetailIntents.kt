package com.zenvetia.happy.cloud.ui.main.mine.message

import androidx.appcompat.app.AppCompatActivity

/*
 * The name MessageCenterActivity opens the detail page with a known message by
 * (MessageDetailActivity.intentFactory.newIntent).
 */

val MessageDetailActivity.IntentFactory.intentFactory: MessageDetailActivity.IntentFactory get() = this

fun MessageDetailActivity.IntentFactory.newIntent(context: AppCompatActivity, title: String, content: String, time: String) =
    createIntentWithDetails(context, title, content, time)
