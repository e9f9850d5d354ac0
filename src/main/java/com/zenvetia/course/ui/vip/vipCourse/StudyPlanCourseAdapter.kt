package com.zenvetia.course.ui.vip.vipCourse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.R
import com.zenvetia.course.entity.TermSubjectEntity

/** A term's subjects with each one's progress. */
class StudyPlanCourseAdapter(private val subjects: List<TermSubjectEntity.SubjectDTO>?) :
    RecyclerView.Adapter<StudyPlanCourseAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.study_plan_subject_name)
        val progress: TextView = view.findViewById(R.id.study_plan_subject_progress)
    }

    override fun getItemCount() = subjects?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_study_plan_course, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val subject = subjects!![position]
        holder.name.text = subject.subjectName
        holder.progress.text = subject.studySchedule
    }
}
