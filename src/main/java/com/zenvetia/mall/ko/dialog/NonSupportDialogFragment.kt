package com.zenvetia.mall.ko.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Tells the user this free course can't be signed up for (already signed up to a free course). */
class NonSupportDialogFragment : DialogFragment() {

    private var callback: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                    .setMessage("您已报名过免费课程，暂不支持重复报名")
                    .setPositiveButton("我知道了") { _, _ -> callback?.invoke() }
                    .create()
}
