package com.zenvetia.happy.cloud.ui.launching

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.zenvetia.core.utils.SimpleTextWatcher

/** The SMS code field: digits only; a complete code goes to the listener's onSuccess. */
class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatEditText(context, attrs) {

    interface OnInputListener {
        fun onInputCleared()
        fun onInputFocus(hasFocus: Boolean)
        fun onSuccess(code: String)
    }

    private var listener: OnInputListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                if (code.isEmpty()) {
                    listener?.onInputCleared()
                } else if (code.length == CODE_LENGTH) {
                    listener?.onSuccess(code)
                }
            }
        })
        setOnFocusChangeListener { _, hasFocus -> listener?.onInputFocus(hasFocus) }
    }

    fun setOnInputListener(listener: OnInputListener?) {
        this.listener = listener
    }

    fun requestInputFocus() {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun clearInput() {
        text?.clear()
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}
