package com.zenvetia.mall.mall.detail

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The rows of the major's exam subjects: headers, two subjects a row, and "more". */
object SubjectViewFactory {

    fun createRequireHeader(context: Context, count: Int): View = header(context, "必考科目（${count}门）")

    fun createSelectHeader(context: Context, count: Int): View = header(context, "选考科目（${count}门）")

    fun createAccountItem(context: Context, name1: String, name2: String): View = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        addView(cell(context, name1), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        addView(cell(context, name2), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    fun createMoreButton(context: Context): View = TextView(context).apply {
        text = "查看更多"
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#3A8BFF"))
        setPadding(0, 16, 0, 16)
    }

    private fun header(context: Context, text: String) = TextView(context).apply {
        this.text = text
        setTextColor(Color.parseColor("#222222"))
        textSize = 14f
        setPadding(0, 16, 0, 8)
    }

    private fun cell(context: Context, text: String) = TextView(context).apply {
        this.text = text
        setTextColor(Color.parseColor("#666666"))
        textSize = 13f
        setPadding(0, 6, 0, 6)
    }
}
