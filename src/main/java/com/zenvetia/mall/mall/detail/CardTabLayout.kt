package com.zenvetia.mall.mall.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The major page's section tabs: one for each section the page has (job orientation, questions,
 * teachers, class types); a tap asks the listener to scroll there.
 */
class CardTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface TabClickListener {
        fun scrollToJobOrientation()

        fun scrollToQuestions()

        fun scrollToTeacher()

        fun scrollToClassType()
    }

    private val sections = ArrayList<Int>()
    private var listener: TabClickListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setupTabs(hasJobOrientation: Boolean, hasQuestion: Boolean, hasTeacher: Boolean, hasClassType: Boolean) {
        removeAllViews()
        sections.clear()
        listOf(hasJobOrientation, hasQuestion, hasTeacher, hasClassType).forEachIndexed { section, present ->
            if (!present) return@forEachIndexed
            sections.add(section)
            val tab = TextView(context)
            tab.text = TITLES[section]
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener {
                setCurrentIndex(sections.indexOf(section))
                when (section) {
                    0 -> listener?.scrollToJobOrientation()
                    1 -> listener?.scrollToQuestions()
                    2 -> listener?.scrollToTeacher()
                    else -> listener?.scrollToClassType()
                }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        setCurrentIndex(0)
    }

    fun setTabClickListener(listener: TabClickListener) {
        this.listener = listener
    }

    /** The tab of a section (0..3), or -1 when the page doesn't have it. */
    fun getTabIndex(section: Int): Int = sections.indexOf(section)

    fun setCurrentIndex(index: Int) {
        if (index < 0) return
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == index) Color.parseColor("#FF4B3A") else Color.parseColor("#666666"))
        }
    }

    fun getCurrentIndex(): Int = (0 until childCount).firstOrNull { (getChildAt(it) as TextView).currentTextColor == Color.parseColor("#FF4B3A") } ?: -1

    companion object {
        private val TITLES = arrayOf("专业介绍", "常见问题", "师资介绍", "班型介绍")
    }
}
