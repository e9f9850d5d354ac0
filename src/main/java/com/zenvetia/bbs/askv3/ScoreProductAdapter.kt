package com.zenvetia.bbs.askv3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.databinding.AdapterScoreGoodsBinding
import com.zenvetia.core.bean.ScoreProductEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class ScoreProductAdapter(private val context: Context) : BaseRecyclerAdapter<ScoreProductAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: AdapterScoreGoodsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: ScoreProductEntity) {
            binding.product = entity
        }
    }

    private val inflater = LayoutInflater.from(context)

    private val viewModel: ScoreExchangeViewModel


    init {
        // The context must be an AppCompatActivity or this cast throws. The ViewModel is shared
        // with the fragment and footer of that activity.
        viewModel = ViewModelProvider(context as AppCompatActivity).get(ScoreExchangeViewModel::class.java)

        // Every kind of list change rebinds all rows. The callback is registered once and never
        // removed.
        viewModel.productes.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<ScoreProductEntity>>() {
            override fun onChanged(t: ObservableList<ScoreProductEntity>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(t: ObservableList<ScoreProductEntity>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(t: ObservableList<ScoreProductEntity>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(t: ObservableList<ScoreProductEntity>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(t: ObservableList<ScoreProductEntity>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }

    /**
     * The count and items are read straight from viewModel.productes, so the adapter keeps no copy
     * of the list.
     */
    override fun _getItemCount(): Int {
        return viewModel.productes.size
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = viewModel.productes[position]

        holder.bind(entity)
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterScoreGoodsBinding.inflate(inflater, parent, false)
        // Each row gets the shared ViewModel so its layout can call it.
        binding.viewModel = viewModel
        return ViewHolder(binding)
    }
}
