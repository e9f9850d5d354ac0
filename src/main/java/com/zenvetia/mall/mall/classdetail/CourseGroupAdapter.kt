package com.zenvetia.mall.mall.classdetail

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.zenvetia.mall.entity.ClassDetailFootEntity

/** The class's outline: its subjects, each unfolding to its courses. */
class CourseGroupAdapter(private val context: Context, subjects: List<ClassDetailFootEntity.SubjectVo>?) : BaseExpandableListAdapter() {

    private var subjects: List<ClassDetailFootEntity.SubjectVo> = subjects ?: emptyList()

    fun setSubjectList(list: List<ClassDetailFootEntity.SubjectVo>?) {
        subjects = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = subjects.size

    override fun getChildrenCount(groupPosition: Int): Int = subjects[groupPosition].courseList.size

    override fun getGroup(groupPosition: Int): Any = subjects[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any = subjects[groupPosition].courseList[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View =
            row(convertView, subjects[groupPosition].subjectName, 15f, "#222222", 0)

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View =
            row(convertView, subjects[groupPosition].courseList[childPosition].courseName, 13f, "#666666", 24)

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    private fun row(convertView: View?, text: String?, size: Float, color: String, indent: Int): View {
        val view = convertView as? TextView ?: TextView(context)
        view.text = text
        view.textSize = size
        view.setTextColor(Color.parseColor(color))
        val density = context.resources.displayMetrics.density
        view.setPadding(((15 + indent) * density).toInt(), (10 * density).toInt(), 0, (10 * density).toInt())
        return view
    }
}
