package com.zenvetia.bbs.user.profile.teacher

import com.zenvetia.core.greendao.entity.QuestionEntity

/** The teacher Q&A tab as its presenter drives it. */
interface QaView {
    fun showEmpty()
    fun showFooterLoading()
    fun showNoMoreData()
    fun showFooterRetry()
    fun showFailed()
    fun getUserId(): String
    fun showToast(errorMessage: String)
    fun onSuccess(list: MutableList<QuestionEntity>?)
}
