package com.zenvetia.mall.ko.detail

import android.content.Context
import android.view.Gravity
import android.widget.TextView

/** One tab of [LecturesTabLayout]. */
class LecturesTabItem(context: Context) : TextView(context) {
    init {
        gravity = Gravity.CENTER
    }
}
