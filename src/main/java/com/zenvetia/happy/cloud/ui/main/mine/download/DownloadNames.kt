package com.zenvetia.happy.cloud.ui.main.mine.download

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.zenvetia.happy.cloud.databinding.ActivityVideoDownloadBinding
import com.zenvetia.happy.cloud.databinding.FragmentDownloadDocSummaryBinding
import com.zenvetia.happy.cloud.databinding.FragmentDownloadVideoSummaryBinding

/*
 * The names the download screens call their view models, rows and bindings by, each handing on to
 * the member that holds it.
 */

/** A row of a subject's video list: the header or a video. */
typealias VideoDownloadEntity = DetailViewModel.DetailItem

/** Videos and documents each have their own manage mode: videos edit-mode, documents select-mode. */
val DetailViewModel.videoEditingMode: MutableLiveData<Boolean> get() = editMode
val DetailViewModel.docEditingMode: MutableLiveData<Boolean> get() = selectMode

val SummaryViewModel.videoSummaries: MutableLiveData<List<SummaryViewModel.SummaryItem>> get() = getVideoSummaries()
val SummaryViewModel.videoPosition: MutableLiveData<Int> get() = getVideoPosition()
val SummaryViewModel.docSummaries: MutableLiveData<List<SummaryViewModel.SummaryItem>> get() = getDocSummaries()
val SummaryViewModel.docPosition: MutableLiveData<Int> get() = getDocPosition()
val SummaryViewModel.SummaryItem.type: Int get() = getType()

val ActivityVideoDownloadBinding.goBackIcon: ImageView get() = ivGoBack
val ActivityVideoDownloadBinding.modeText: TextView get() = tvMode
val ActivityVideoDownloadBinding.deleteView: View get() = delete
val ActivityVideoDownloadBinding.emptyDataLayout: View get() = llEmptyData
val ActivityVideoDownloadBinding.subjectText: TextView get() = tvSubjectName

val FragmentDownloadVideoSummaryBinding.deleteButton: View get() = delete
val FragmentDownloadVideoSummaryBinding.emptyLayout: View get() = llEmptyData
val FragmentDownloadDocSummaryBinding.deleteButton: View get() = delete
val FragmentDownloadDocSummaryBinding.emptyLayout: View get() = llEmptyData
