/*
 * Shows a non-cancelable attendance notice dialog whose body text comes from
 * AccountUtils.getAttendanceDesc. onCreate applies the dialog theme. onCreateView inflates the
 * binding first, then sizes the window, fills the text and wires the OK button. The button is the
 * only way to dismiss the dialog. The helpers run only after the binding exists, because both
 * setDeclareText and bindListeners read it.
 */
package com.zenvetia.happy.cloud.ui.main.mine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.lujun.androidtagview.Utils
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.DialogAttendanceDeclareBinding

class AttendanceDeclareDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogAttendanceDeclareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAttendanceDeclareBinding.inflate(inflater, container, false)
        configureWindow()
        setDeclareText()
        bindListeners()
        return binding.root
    }

    private fun configureWindow() {
        // Both the window and its decor view are cleared, so only the layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        val lp = dialog?.window?.attributes
        // Width is the screen width minus 50dp; for example, a 1080px screen at density 3 gives
        // 1080 - 150 = 930px.
        lp?.width = DensityUtils.getScreenWidth(requireActivity()) - Utils.dp2px(requireActivity(), 50f).toInt()
        lp?.height = Utils.dp2px(requireActivity(), 400f).toInt()
        lp?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        // With TOP gravity, y is an offset of 172dp down from the top of the screen.
        lp?.y = Utils.dp2px(requireActivity(), 172f).toInt()
        // The attributes are assigned back so the window applies the changed values.
        dialog?.window?.attributes = lp
        // Outside touches and back presses are both disabled.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    private fun bindListeners() {
        binding.okButton.setOnClickListener {
            onCloseClicked(this, it)
        }
    }

    private fun onCloseClicked(dialog: AttendanceDeclareDialog, view: View) {
        dialog.dismiss()
    }

    private fun setDeclareText() {
        // A null or empty description leaves the layout's default text in place. Literal
        // backslash-n pairs in the stored text become real line breaks.
        AccountUtils.getAttendanceDesc(context)
            ?.takeIf { it.isNotEmpty() }
            ?.apply { binding.content.text = replace("\\n", "\n") }
    }
}
