package com.zenvetia.mall.ko.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.mall.R
import com.zenvetia.mall.entity.KoClassDetailEntity

/** The detail page's sections, one row each, in the order of their tabs. */
class KoClassDetailAdapter(private val context: Context) : RecyclerView.Adapter<KoClassDetailAdapter.ViewHolder>() {

    private val sections = ArrayList<Pair<String, String>>()

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ko_detail_section, parent, false)) {
        val title: TextView = itemView.findViewById(R.id.ko_section_title)
        val content: TextView = itemView.findViewById(R.id.ko_section_content)
    }

    fun bindData(data: KoClassDetailEntity) {
        sections.clear()
        sections.add("课程介绍" to (data.introduce ?: ""))
        sections.add("讲师介绍" to (data.teachers ?: emptyList()).joinToString("\n\n") { "${it.name ?: ""}\n${it.intro ?: ""}" })
        sections.add("课程表" to (data.lessons ?: emptyList()).joinToString("\n") { "${it.time ?: ""}  ${it.name ?: ""}" })
    }

    fun getTabTitles(): List<String> = sections.map { it.first }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = sections[position].first
        holder.content.text = sections[position].second
    }

    override fun getItemCount(): Int = sections.size
}
