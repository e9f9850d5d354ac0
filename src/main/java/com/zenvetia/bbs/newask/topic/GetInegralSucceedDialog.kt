/*
 * Shows a centred, wrap-content dialog from dialog_get_integral_succeed that a touch outside it
 * does not cancel, and the tv_know button closes it. Each override, and the click listener, first
 * asks PatchProxy whether it handles the call and returns early if it does.
 */
package com.zenvetia.bbs.newask.topic

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.R
import com.zenvetia.core.ui.base.BaseDialogFragment
import kotlinx.android.synthetic.main.dialog_get_integral_succeed.*

class GetInegralSucceedDialog : BaseDialogFragment(){

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getLayoutId(): Int = R.layout.dialog_get_integral_succeed

    override fun isFullScreen(): Boolean = false

    override fun isCancelOnTouchOutside(): Boolean = false

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 8156, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onResume()
        // The window is read after super.onResume, and the safe calls skip the sizing and gravity
        // steps when there is no dialog or window.
        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }



    override fun initViews(savedInstanceState: Bundle?, view: View?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState, view), this, changeQuickRedirect, false, 8155, arrayOf(Bundle::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Touches outside do not cancel this dialog, so tapping tv_know is how the user dismisses
        // it from inside the dialog.
        tv_know.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 8159, arrayOf(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                this@GetInegralSucceedDialog.dismiss()
            }
        })
    }
}
