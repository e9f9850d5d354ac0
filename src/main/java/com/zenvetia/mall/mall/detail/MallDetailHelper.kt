package com.zenvetia.mall.mall.detail

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.zenvetia.mall.R

/** Small views and texts of the major page. */
object MallDetailHelper {

    /** A chip naming one job the major leads to. */
    fun createJobOrientationView(context: Context, text: String): View = TextView(context).apply {
        this.text = text
        setTextColor(Color.parseColor("#666666"))
        textSize = 13f
        setBackgroundResource(R.drawable.shape_3_corner_f1f1f1_with_stoke)
        val pad = (6 * resources.displayMetrics.density).toInt()
        setPadding(pad * 2, pad, pad * 2, pad)
    }

    /** An exam period as "yyyy年M月" when given as yyyyMM or yyyy.MM; any other text as it is. */
    fun formatExamTime(time: String): String {
        val digits = time.trim().replace(".", "").replace("/", "")
        if (digits.length != 6 || !digits.all { it.isDigit() }) return time.trim()
        return "${digits.substring(0, 4)}年${digits.substring(4).toInt()}月"
    }
}
