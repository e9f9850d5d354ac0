package com.zenvetia.bbs.askv3

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenvetia.bbs.R

/**
 * The points pages' message dialog: an icon, a title, an optional text (simple HTML) and one
 * button, which calls the confirm listener or, without one, closes the dialog.
 */
class BaseScoreDialog(
    private val title: String? = null,
    private val content: String? = null,
    private val iconRes: Int = 0,
    private val confirmText: String? = null
) : DialogFragment() {

    interface ConfirmListener {
        fun onConfirm(dialog: BaseScoreDialog)
    }

    private var confirmListener: ConfirmListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null

    fun setConfirmListener(listener: ConfirmListener?): BaseScoreDialog {
        confirmListener = listener
        return this
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_score_base, container, false)
        if (iconRes != 0) view.findViewById<ImageView>(R.id.iv_score_dialog_icon).setImageResource(iconRes)
        view.findViewById<TextView>(R.id.tv_score_dialog_title).text = title
        view.findViewById<TextView>(R.id.tv_score_dialog_content).apply {
            visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = content?.let { Html.fromHtml(it) }
        }
        view.findViewById<TextView>(R.id.tv_score_dialog_confirm).apply {
            text = confirmText
            setOnClickListener { confirmListener?.onConfirm(this@BaseScoreDialog) ?: dismiss() }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment manager restores this dialog (after a rotation or a recreated process)
        // through the empty constructor, without its texts and listeners, so it closes. After a
        // rotation the screen's observers show the dialog again from their kept view model.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
