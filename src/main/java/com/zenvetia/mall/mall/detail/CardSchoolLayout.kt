package com.zenvetia.mall.mall.detail

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.zenvetia.mall.R

/** One examining college on the major's card. */
class CardSchoolLayout(context: Context) : TextView(context) {
    init {
        setTextColor(Color.parseColor("#666666"))
        textSize = 12f
        setBackgroundResource(R.drawable.shape_3_corner_f1f1f1_with_stoke)
        val pad = (4 * resources.displayMetrics.density).toInt()
        setPadding(pad * 2, pad, pad * 2, pad)
    }
}
