package com.zenvetia.happy.cloud.ui.main.mine

import android.content.Context
import android.content.Intent
import com.zenvetia.core.greendao.entity.OrderGoodsEntity

/*
 * The names the mine screens enter the learning-progress page and a lesson by: the progress page's
 * Launcher.createIntent, and LiveEntryHelper's lesson entry (fetchSubjectDetail: the order check,
 * then the live or recorded lesson).
 */

fun StudyProgressActivity.Launcher.intentWith(
    context: Context, merchantId: Long, ordSerialNo: String, curGoods: OrderGoodsEntity
): Intent = createIntent(context, merchantId, ordSerialNo, curGoods)

fun LiveEntryHelper.Companion.enterLive(context: Context, lesson: LessonInfo) =
    instance.fetchSubjectDetail(context, lesson)

fun LiveEntryHelper.Launcher.openLesson(context: Context, lesson: LessonInfo) =
    fetchSubjectDetail(context, lesson)
