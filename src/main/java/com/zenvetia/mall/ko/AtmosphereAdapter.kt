/*
 * Renders the view model's actionList in a RecyclerView, with one data-bound row per entry, drawn
 * fainter the further down it sits. The constructor registers two refresh triggers: a private
 * LiveData flag observed forever, and a change callback on actionList. Every kind of list change
 * posts a full notifyDataSetChanged to the main looper. Binding and counting both read the view
 * model's list directly, so rows always reflect its current contents. Because every change rebinds
 * all rows, each row's opacity follows its current position.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.ListUtils
import com.zenvetia.mall.databinding.AdapterAtmosphereBinding
import com.zenvetia.mall.entity.AtmosphereEntity

class AtmosphereAdapter(context: Context, private val viewModel: AtmosphereViewModel) : RecyclerView.Adapter<AtmosphereAdapter.ViewHolder>() {
    private val inflater: LayoutInflater
    /**
     * Only a true value triggers a refresh, and it starts false.
     */
    private val refreshing: MutableLiveData<Boolean?>

    init {
        inflater = LayoutInflater.from(context)
        refreshing = MutableLiveData<Boolean?>(false)

        // observeForever is not tied to a lifecycle, so this observer stays registered for the
        // adapter's lifetime. LiveData delivers the initial false at once, and that value is
        // ignored.
        refreshing.observeForever(object : Observer<Boolean?> {
            public override fun onChanged(isRefreshing: Boolean?) {
                if (isRefreshing!!) {
                    notifyDataSetChanged()
                }
            }
        })
        // Any change to the list refreshes the whole adapter on the main thread.
        viewModel.actionList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AtmosphereEntity>>() {
            public override fun onChanged(observableList: ObservableList<AtmosphereEntity>?) {
                // Posting moves the refresh onto the main thread and runs it after the current
                // list mutation returns, even if the list was changed on another thread. A new
                // Handler is created for each event.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    public override fun run() {
                        notifyDataSetChanged()
                    }
                })
            }

            public override fun onItemRangeChanged(observableList: ObservableList<AtmosphereEntity>?, positionStart: Int, itemCount: Int) {
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    public override fun run() {
                        notifyDataSetChanged()
                    }
                })
            }

            // The range arguments in this and the other callbacks are unused. A full refresh is
            // needed because inserting, removing or moving items shifts positions, and with them
            // the alpha of every later row.
            public override fun onItemRangeInserted(sender: ObservableList<AtmosphereEntity>?, positionStart: Int, itemCount: Int) {
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    public override fun run() {
                        notifyDataSetChanged()
                    }
                })
            }

            public override fun onItemRangeMoved(observableList: ObservableList<AtmosphereEntity>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    public override fun run() {
                        notifyDataSetChanged()
                    }
                })
            }

            public override fun onItemRangeRemoved(sender: ObservableList<AtmosphereEntity>?, positionStart: Int, itemCount: Int) {
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    public override fun run() {
                        notifyDataSetChanged()
                    }
                })
            }
        })
    }

    public override fun onBindViewHolder(holder: AtmosphereAdapter.ViewHolder, position: Int) {
        // Position indexes straight into actionList, so it must stay within the size reported by
        // getItemCount.
        holder.bind(viewModel.actionList.get(position), position)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtmosphereAdapter.ViewHolder {
        // Not attached to the parent, because RecyclerView adds the view itself.
        val binding: AdapterAtmosphereBinding = AdapterAtmosphereBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    public override fun getItemCount(): Int {
        return ListUtils.size(viewModel.actionList)
    }

    inner class ViewHolder(private val binding: AdapterAtmosphereBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(atmo: AtmosphereEntity, position: Int) {
            binding.atmo = atmo
            // Items further down the list are drawn fainter.
            binding.alpha = when (position) {
                0 -> {
                    1.0f
                }

                1 -> {
                    0.8f
                }

                2 -> {
                    0.5f
                }

                else -> {
                    // Every position from 3 on shares this value, so a six-item list shows 1.0,
                    // 0.8, 0.5, 0.3, 0.3, 0.3.
                    0.3f
                }
            }
        }
    }
}
