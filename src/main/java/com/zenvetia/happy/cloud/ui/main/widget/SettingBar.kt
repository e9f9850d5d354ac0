package com.zenvetia.happy.cloud.ui.main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.happy.cloud.R

/**
 * One row of the mine and settings pages: an icon, a title and a value on the right, each set in
 * the layout (android:src, android:text, android:hint) or from code.
 */
class SettingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val leftIcon = ImageView(context)
    private val titleText = TextView(context)
    private val rightText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        minimumHeight = dp(50)
        setPadding(dp(15), 0, dp(15), 0)
        addView(leftIcon, LayoutParams(dp(20), dp(20)).apply { marginEnd = dp(10) })
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        titleText.setTextColor(Color.parseColor("#FF333333"))
        titleText.textSize = 15f
        rightText.setTextColor(Color.parseColor("#FF999999"))
        rightText.textSize = 13f
        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar)
        titleText.text = a.getText(R.styleable.SettingBar_android_text)
        rightText.text = a.getText(R.styleable.SettingBar_android_hint)
        val icon = a.getResourceId(R.styleable.SettingBar_android_src, 0)
        a.recycle()
        setLeftIcon(icon)
    }

    fun setLeftIcon(resId: Int) {
        if (resId != 0) leftIcon.setImageResource(resId)
        leftIcon.visibility = if (resId != 0) VISIBLE else GONE
    }

    fun setRightText(text: CharSequence?) {
        rightText.text = text
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
