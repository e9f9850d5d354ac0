package com.zenvetia.bbs.newask.main.detail

import androidx.lifecycle.LiveData
import com.zenvetia.bbs.entity.AskDetailEntity
import com.zenvetia.bbs.entity.ReplyEntity

// The detail screen reads the view model's results as properties; the view model hands them out
// through getters.

val AskDetailViewModel.detail: LiveData<AskDetailEntity> get() = getDetail()
val AskDetailViewModel.replies: LiveData<List<ReplyEntity>> get() = getReplies()
val AskDetailViewModel.detailLoadError: LiveData<Boolean> get() = getDetailLoadError()
val AskDetailViewModel.detailFailed: LiveData<Boolean> get() = getDetailFailed()
val AskDetailViewModel.deleteResult: LiveData<Boolean> get() = getDeleteResult()
val AskDetailViewModel.noReplies: LiveData<Boolean> get() = getNoReplies()
val AskDetailViewModel.replyListEnd: LiveData<Boolean> get() = getReplyListEnd()
val AskDetailViewModel.replyListFailed: LiveData<Boolean> get() = getReplyListFailed()
val AskDetailViewModel.uploadFailed: LiveData<Boolean> get() = getUploadFailed()
val AskDetailViewModel.newReply: LiveData<ReplyEntity> get() = getNewReply()
val AskDetailViewModel.deleteFailed: LiveData<Boolean> get() = getDeleteFailed()
val AskDetailViewModel.sendFailed: LiveData<Boolean> get() = getSendFailed()
