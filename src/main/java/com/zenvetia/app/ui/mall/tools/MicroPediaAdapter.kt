/*
 * Displays a list of PublicClassBean entries in a RecyclerView, with one ItemMicroPediaBinding row
 * per entry. Each view holder gets the shared click handler once, when it is created. After that,
 * binding a position only swaps the bean the layout shows, so clicks from every row reach the same
 * handler.
 */
package com.zenvetia.app.ui.mall.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemMicroPediaBinding
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean
import com.zenvetia.app.ui.mall.PublicClassClickHandler

class MicroPediaAdapter(private val context: Context, private val clickHandler: PublicClassClickHandler) : RecyclerView.Adapter<MicroPediaAdapter.VH>() {
    private val inflater = LayoutInflater.from(context)

    /**
     * Both getItemCount and onBindViewHolder read this list, and the adapter position indexes
     * straight into it.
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
        return VH(ItemMicroPediaBinding.inflate(inflater), clickHandler)
    }

    override fun getItemCount(): Int {
        return showList.size
    }

    class VH(private val binding: ItemMicroPediaBinding, private val vM: PublicClassClickHandler) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The handler is the same for every row, so it is set once per holder rather than on
            // each rebind.
            binding.handler = vM
        }

        fun bind(bean: PublicClassBean, position: Int) {
            binding.publicClass = bean
        }
    }
}
