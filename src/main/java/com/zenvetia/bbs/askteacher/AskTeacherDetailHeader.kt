/*
 * A white RelativeLayout that inflates the question header layout into itself and binds the detail
 * view model to it. layoutHeight and postOnLayout let the activity read the question section's
 * height once it has been measured.
 */
package com.zenvetia.bbs.askteacher

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.bbs.databinding.HeaderAskteacherDetailBinding

/**
 * The view needs a view model in its constructor, so it has no standard view constructors and
 * cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class AskTeacherDetailHeader(context: Context?, viewModel: AskTeacherDetailViewModel) : RelativeLayout(context) {

    val inflater: LayoutInflater = LayoutInflater.from(context)!!

    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    val binding: HeaderAskteacherDetailBinding =
            HeaderAskteacherDetailBinding.inflate(inflater, this, true)

    /** Runs the action once the question layout has been laid out. */
    fun postOnLayout(action: Runnable) {
        binding.layoutQuestion.post(action)
    }

    /**
     * Reads 0 until layoutQuestion has been laid out.
     */
    val layoutHeight: Int
        get() = binding.layoutQuestion.height

    init {
        binding.vmodel = viewModel
        setBackgroundColor(Color.WHITE)
    }
}
