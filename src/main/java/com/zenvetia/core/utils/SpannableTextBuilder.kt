package com.zenvetia.core.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Builds coloured text piece by piece: setColor colours the piece added last. */
class SpannableTextBuilder private constructor(text: CharSequence?) {
    private val builder = SpannableStringBuilder(text ?: "")
    private var lastStart = 0

    fun append(text: CharSequence?): SpannableTextBuilder {
        lastStart = builder.length
        builder.append(text ?: "")
        return this
    }

    fun setColor(color: Int): SpannableTextBuilder {
        if (builder.length > lastStart) {
            builder.setSpan(ForegroundColorSpan(color), lastStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun build(): SpannableStringBuilder = builder

    companion object {
        @JvmStatic
        fun create(text: CharSequence?) = SpannableTextBuilder(text)
    }
}
