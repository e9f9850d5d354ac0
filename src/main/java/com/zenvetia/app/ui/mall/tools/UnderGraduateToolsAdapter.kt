/*
 * Renders PublicClassBean entries in a RecyclerView using the ItemUndergraduateToolsBinding row
 * layout. The adapter takes its item count from showList and hands the bean at each position to a
 * view holder. The holder gets the click handler when it is built and updates only the bound bean
 * as it is recycled.
 */
package com.zenvetia.app.ui.mall.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemUndergraduateToolsBinding
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean
import com.zenvetia.app.ui.mall.PublicClassClickHandler

class UnderGraduateToolsAdapter(private val context: Context, private val clickHandler: PublicClassClickHandler) : RecyclerView.Adapter<UnderGraduateToolsAdapter.VH>() {
    private val inflater = LayoutInflater.from(context)

    /**
     * Backing data for the adapter; the item count and every bound row come from this list.
     */
    var showList:ArrayList<PublicClassBean> = arrayListOf()
        set(value) {
            field = value
        }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = showList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemUndergraduateToolsBinding.inflate(inflater), clickHandler)
    }

    override fun getItemCount(): Int {
        return showList.size
    }

    class VH(private val binding: ItemUndergraduateToolsBinding, private val vM: PublicClassClickHandler) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Assigned at creation because the same handler serves every row; bind does not touch
            // it.
            binding.handler = vM
        }

        fun bind(bean: PublicClassBean, position: Int) {
            binding.publicClass = bean
        }
    }
}
