package com.zenvetia.core.utils

import android.text.InputFilter
import android.text.Spanned

/** Keeps emoji out of a search box. */
class SearchInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val piece = source.subSequence(start, end)
        return if (DensityUtils.containsEmoji(piece)) piece.filterNot { Character.getType(it) == Character.SURROGATE.toInt() || Character.getType(it) == Character.OTHER_SYMBOL.toInt() } else null
    }
}
