package com.zenvetia.mall.ko.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Asks the user to confirm signing up for a free course. */
class ConfirmationDialogFragment : DialogFragment() {

    interface Callback {
        fun onConfirm()

        fun onCancel()
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                    .setTitle("确认报名")
                    .setMessage("报名后即可免费学习本课程，确定报名吗？")
                    .setPositiveButton("确定报名") { _, _ -> callback?.onConfirm() }
                    .setNegativeButton("取消") { _, _ -> callback?.onCancel() }
                    .create()
}
