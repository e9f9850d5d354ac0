/*
 * Shows a single-choice list of subjects in a RecyclerView and reports the chosen one together
 * with the chat's type and id. Callers fill the list through updateSubjects. Each bound row gets a
 * click listener that clears every flag, marks its own subject, redraws all rows and then notifies
 * TeacherCardActions.SubjectClickTracker. Selection lives in the entities' isSelected flags, which
 * bindEntity reads to style each row.
 */
package com.zenvetia.message.ui.chat.teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.ListUtils
import com.zenvetia.message.R
import com.zenvetia.message.entity.IMQuickLinksSubjectEntity

class SubjectSelectedAdapter(
        mContext: Context,
        val chatType: Int?,
        val chatId: Int?
    ): RecyclerView.Adapter<SubjectSelectedAdapter.VH>() {
    val subjects = ArrayList<IMQuickLinksSubjectEntity>()

    /**
     * Input that ListUtils counts as empty is ignored, so the previous subjects stay shown;
     * otherwise the list is replaced wholesale.
     */
    fun updateSubjects(subjects: List<IMQuickLinksSubjectEntity>?) {
        if (!ListUtils.isEmpty(subjects)){
            this.subjects.clear()
            this.subjects.addAll(subjects!!)
            notifyDataSetChanged()
        }
    }

    /**
     * Only resets the flags and does not refresh any views, so callers must notify the adapter
     * themselves.
     */
    fun clearSelection() {
        subjects.forEach {
            it.isSelected = false
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindEntity(subjects[position])
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing first keeps at most one subject selected, and the full refresh restyles
                // the previously selected row as well.
                clearSelection()
                subjects[position].isSelected = true
                notifyDataSetChanged()

                TeacherCardActions.SubjectClickTracker.onSubjectSelected(chatType, chatId, subjects[position])
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_subject_list, parent, false))
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindEntity(entity: IMQuickLinksSubjectEntity?) {
            val tvName = itemView.findViewById<TextView>(R.id.subject_name)
            tvName.text = entity?.name
            // Selected rows show the select icon with highlight colors. The else branch resets all
            // three properties because row views are recycled.
            if (entity?.isSelected == true) {
                itemView.findViewById<ImageView>(R.id.select_icon).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.subject_name).setBackgroundColor(itemView.resources.getColor(R.color.color_value_f6f6f6))
                itemView.findViewById<TextView>(R.id.subject_name).setTextColor(itemView.resources.getColor(R.color.color_value_fe7867))
            }else {
                itemView.findViewById<ImageView>(R.id.select_icon).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.subject_name).setBackgroundColor(itemView.resources.getColor(R.color.color_value_ffffff))
                itemView.findViewById<TextView>(R.id.subject_name).setTextColor(itemView.resources.getColor(R.color.color_value_393939))
            }
        }
    }
}
