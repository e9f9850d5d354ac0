/*
 * Adapter for a list of text labels, shown either as a plain list or as a selectable one.
 * updateItems replaces the data and sets the mode. In selectable mode, each bind styles the first
 * row as selected and sends clicks to the registered listener.
 */
package com.zenvetia.message.ui.chat.sunconsult

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.message.R
class ShowListViewAdapter(private val context: Context) : RecyclerView.Adapter<ShowListViewAdapter.VH>() {
    /**
     * Set only by updateItems. It controls both the first-row highlight and whether clicks reach
     * the listener.
     */
    private var selectable = false
    val items: MutableList<String> = ArrayList()
    var listener: ItemClickListener? = null
        private set

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView? = itemView.findViewById(R.id.tv_college)
    }

    interface ItemClickListener {
        fun onItemClick(item: String)
    }

    /**
     * Clears and refills the backing list, so null or empty input leaves the adapter empty, and
     * then redraws every row.
     */
    fun updateItems(items: List<String>?, selected: Boolean) {
        this.selectable = selected
        if (!this.items.isNullOrEmpty()) {
            this.items.clear()
        }
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_show_list_view, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.textView?.text = if (items.isNullOrEmpty()) "" else items[position]
        // When selectable is true, row 0 gets the selected background and text colour while rows
        // 1, 2 and so on get the normal style. When it is false, every row is normal.
        if (position == 0 && selectable) {
            holder.textView?.background =
                context.resources.getDrawable(R.drawable.bg_show_list_view_item_selected)
            holder.textView?.setTextColor(context.resources.getColor(R.color.color_value_ff7767))
        } else {
            holder.textView?.background =
                context.resources.getDrawable(R.drawable.bg_show_list_view_item_normal)
            holder.textView?.setTextColor(context.resources.getColor(R.color.color_value_666))
        }
        if (selectable) {
            holder.textView?.setOnClickListener {
                listener?.onItemClick(items[position])
            }
        } else {
            // Non-selectable items swallow clicks
            holder.textView?.setOnClickListener { }
        }
    }
}
