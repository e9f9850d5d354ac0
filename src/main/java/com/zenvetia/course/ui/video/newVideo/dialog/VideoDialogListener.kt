package com.zenvetia.course.ui.video.newVideo.dialog

/** What a video page's option dialogs report back to their host. */
interface VideoDialogListener {
    fun onItemSelected(index: Int)

    fun onOptionSelected(index: Int)

    fun onDialogClosed()

    fun showNotImplemented()
}
