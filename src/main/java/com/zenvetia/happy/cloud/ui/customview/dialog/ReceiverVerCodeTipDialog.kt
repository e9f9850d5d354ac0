package com.zenvetia.happy.cloud.ui.customview.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenvetia.happy.cloud.R

/** Why an SMS code may not arrive, and what to do about it. */
class ReceiverVerCodeTipDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.receive_ver_code_tip_title)
                    .setMessage(R.string.receive_ver_code_tip_content)
                    .setPositiveButton(R.string.receive_ver_code_tip_ok, null)
                    .create()
}
