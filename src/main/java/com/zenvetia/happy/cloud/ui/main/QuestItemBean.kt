package com.zenvetia.happy.cloud.ui.main

import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * Parcelize generates parceling from the constructor properties. imgSrc must be a drawable
 * resource id.
 */
@kotlinx.android.parcel.Parcelize
data class QuestItemBean(
    val doneStuNum: Int,
    val questionNum: Int,
    val realQuestionNum: Int,
    val type: String,
    var imgSrc: Int,//图片
    var title: String,//标题
    var color: Int//背景色
    ) : IKeepEntity, Parcelable
