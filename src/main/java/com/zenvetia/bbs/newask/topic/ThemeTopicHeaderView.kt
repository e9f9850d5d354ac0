/*
 * Header view that inflates theme_topic_head_view into itself on construction; setContent writes
 * the given text into tv_theme, and null is allowed.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

class ThemeTopicHeaderView : RelativeLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(com.zenvetia.bbs.R.layout.theme_topic_head_view, this)
    }

    fun setContent(content: String?, url: String = "") {
        val tvTheme = findViewById<TextView>(com.zenvetia.bbs.R.id.tv_theme)
        tvTheme.setText(content)
    }
}
