/*
 * A vertical LinearLayout that adds one inflated teacher_experience row per experience entry. Each
 * row shows the formatted date range with the school name and, when there is one, an introduction.
 * The init block creates the LayoutInflater and sets the orientation before any rows can be added.
 * Each method defers to PatchProxy first.
 */
package com.zenvetia.bbs.user.profile.teacher

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.R
import com.zenvetia.bbs.entity.teacherprofile.TPFileExpEntity

/**
 * 教龄经历
 *
 */
class TeacherExperienceLayout : LinearLayout {
    private val inflater: LayoutInflater

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    private fun initLayout() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 10048, arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        orientation = VERTICAL
    }

    /**
     * Splits each value on hyphens and joins the first two parts with 年 and 月, so "2015-09" and
     * "2018-07" give "2015年09月-2018年07月", and "2015-09-01" keeps only "2015年09月". An empty end
     * gives 至今. A value without a hyphen throws on index 1; the exception is swallowed and that
     * side stays empty, so "2015" and "" give "-至今".
     */
    private fun formatDateRange(startTime: String, endTime: String): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(startTime, endTime), this, changeQuickRedirect, false,
            10050, arrayOf<Class<*>?>(
                String::class.java,
                String::class.java
            ), String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        var start = ""
        try {
            val startArr = startTime.split("-")
            start = startArr[0] + "年" + startArr[1] + "月"
        } catch (e: Exception) {
        }
        var end = ""
        try {
            if (TextUtils.isEmpty(endTime)) {
                end = "至今"
            } else {
                val endArr = endTime.split("-")
                end = endArr[0] + "年" + endArr[1] + "月"
            }
        } catch (e: Exception) {
        }
        return "$start-$end"
    }

    /**
     * 添加经历布局
     *
     * @param exps
     */
    fun addExperiences(exps: List<TPFileExpEntity>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(exps), this, changeQuickRedirect, false, 10049, arrayOf<Class<*>?>(
                MutableList::class.java), Void.TYPE).isSupported
        ) {
            return
        }
        // Rows are added after any existing children, and nothing is cleared first. A null list
        // adds nothing.
        if (exps != null) {
            for (exp in exps) {
                // With a null parent, the row root's XML layout attributes are not applied, and
                // addView uses the LinearLayout's default params instead.
                val layout = inflater.inflate(R.layout.teacher_experience, null)
                val textView =
                    layout.findViewById<TextView>(R.id.tv_experience)
                textView.text = context.getString(
                    R.string.teaching_experience_date,
                    formatDateRange(exp.startTime, exp.endTime),
                    exp.schoolName
                )
                // Visibility is set in both branches, so a null or empty introduction takes up no
                // space in the row.
                if (!TextUtils.isEmpty(exp.introduction)) {
                    val tv_introduction = R.id.tv_introduction
                    layout.findViewById<TextView>(tv_introduction)!!.visibility = VISIBLE
                    layout.findViewById<TextView>(tv_introduction)!!.text = exp.introduction
                } else {
                    layout.findViewById<TextView>(R.id.tv_introduction)!!.visibility = GONE
                }
                addView(layout)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Runs before any rows can be added, so addExperiences always finds the inflater set.
     */
    init {
        inflater = LayoutInflater.from(context)
        initLayout()
    }
}
