package com.zenvetia.mall.home

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity

// The exam-process block reaches the view model's state under these names.

/** The user's exam process. */
val HomeExamProcessViewModel.process: ObservableField<ExamineProcessResultEntity>
    get() = processResult

/** What a reminder just set tells the user. */
fun HomeExamProcessViewModel.getRemindContent(): MutableLiveData<String> = remindMessage

// The home shop block reads its view model's lists under their property names.

val HomeMallViewModel.categoryLimit: androidx.databinding.ObservableInt
    get() = getCategoryLimit()

val HomeMallViewModel.topCategories: androidx.databinding.ObservableArrayList<com.zenvetia.mall.entity.CategoryEntity>
    get() = getTopCategories()

val HomeMallViewModel.categories: androidx.databinding.ObservableArrayList<com.zenvetia.mall.entity.CategoryEntity>
    get() = getCategories()
