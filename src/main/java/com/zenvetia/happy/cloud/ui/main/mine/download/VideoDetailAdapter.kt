/*
 * Shows one video's download entries in a RecyclerView. In select mode a select-all header row
 * comes first. submitItems and setSelectMode rebuild the items list, and both end in refreshItems.
 * refreshItems keeps the parallel checked and statuses collections the same length as items, then
 * chooses between a full redraw and per-row updates. Selection lives in checked, where index 0
 * stands for the header's select-all box in select mode; toggleChecked changes it and
 * getSelectedEntities reads it. Both view holders read the adapter's checked, items and selectMode
 * directly and pass clicks back to the DetailViewModel.
 */
package com.zenvetia.happy.cloud.ui.main.mine.download

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.ItemDownloadHeaderDetailBinding
import com.zenvetia.happy.cloud.databinding.ItemDownloadVideoDetailBinding

class VideoDetailAdapter(private val viewModel: DetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type values match each item's type; onCreateViewHolder throws on any other value.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_VIDEO = 1
    }

    private var selectMode = false
    /**
     * Current rows, with the header at index 0 while select mode is on and there is data.
     */
    private var items: List<DetailViewModel.DetailItem> = ArrayList()
    /**
     * Holds one checked flag per row. It is reset to all false whenever the row count changes, so
     * adding or removing the header also clears the selection.
     */
    private var checked = arrayOf<Boolean>()

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshItems() {
        val sizeChanged = checked.size != items.size
        if (sizeChanged) {
            checked = Array(items.size) { false }
        }

        // statuses is rebuilt only when its length differs from items; non-video rows store -1.
        val statusChanged = kotlin.run {
            if (statuses.size != items.size) {
                statuses = items.map {
                    (it as? DetailViewModel.VideoDetailItem)?.entity?.nStatus ?: -1
                }.toMutableList()
                return@run true
            } else {
                return@run false
            }
        }

        // A size change means positions may have shifted, so only a full redraw is correct;
        // otherwise rows are updated one by one.
        if (sizeChanged || statusChanged) {
            notifyDataSetChanged()
        } else {
            // 状态有变化或仍在下载中的条目逐个刷新
            items.forEachIndexed { index, detailItem ->
                if ((detailItem as? DetailViewModel.VideoDetailItem)?.entity?.let {
                        // Status 3 rows are redrawn on every refresh even when unchanged, so their
                        // progress text follows nPercent. The stored status is updated first so
                        // that the next refresh compares against the new value.
                        statuses[index] != it.nStatus || statuses[index] == 3
                    } == true) {
                    statuses[index] = (detailItem as DetailViewModel.VideoDetailItem).entity.nStatus
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun toggleChecked(index: Int) {
        // With no rows there is nothing to toggle.
        if (checked.isEmpty()) {
            return
        }
        checked[index] = !checked[index]
        // Index 0 is handled as the header, and its new value is copied into every row. For
        // example, checking it with three videos gives [true, true, true, true].
        if (index == 0) {
            checked.fill(checked[0])
            notifyDataSetChanged()
        } else {
            // Row 0 is redrawn too, so the header's count and select-all box follow the change.
            notifyItemChanged(0)
            notifyItemChanged(index)
        }
    }

    fun getSelectedEntities(): List<VodDownLoadMyEntity> {
        // A checked header row is dropped by mapNotNull because it has no entity.
        return items.filterIndexed { index, detailItem ->
            checked[index]
        }.mapNotNull {
            (it as? DetailViewModel.VideoDetailItem)?.entity
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(data: List<DetailViewModel.DetailItem>) {
        // Empty data gives an empty list with no header, so a lone header is never shown.
        items = if (data.isNotEmpty()) {
            if (selectMode) {
                listOf(DetailViewModel.DownloadHeaderItem(false)) + data
            } else {
                data
            }
        } else {
            emptyList()
        }
        refreshItems()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        if (selectMode) {
            if (items.isEmpty() || items[0].type == TYPE_HEADER) {
                // 空状态或者第一个就是 header, 无需更改
            } else {
                // 当前,将插入 header
                items = listOf(DetailViewModel.DownloadHeaderItem(false)) + items
            }
        } else if (items.isNotEmpty() && items[0].type == TYPE_HEADER) {
            // 非 select 模式
            // 移除第一个 header
            items = items.drop(1)
        }
        // Adding or removing the header changes the size, so refreshItems clears every check and
        // redraws all rows.
        refreshItems()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(viewModel, items[position])
        } else if (holder is VideoViewHolder) {
            holder.bind(viewModel, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                ItemDownloadHeaderDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            TYPE_VIDEO -> VideoViewHolder(
                ItemDownloadVideoDetailBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Holds the last seen nStatus per row, with -1 for non-video rows; refreshItems compares
     * against it to find rows whose status changed.
     */
    private var statuses = mutableListOf<Int>()

    inner class HeaderViewHolder(private val binding: ItemDownloadHeaderDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: DetailViewModel, item: DetailViewModel.DetailItem) {
            binding.viewModel = viewModel
            binding.position = adapterPosition
            // Counts the checked rows after the header; for example, [x, true, false, true] shows
            // 2.
            binding.tvSelectedCount.text = "已选${checked.drop(1).count { it }}个"

            binding.ivCheckbox.setImageDrawable(
                AppCompatResources.getDrawable(
                    binding.root.context,
                    if (checked.drop(1).all { it }.also {
                            if (it) {
                                checked[0] = true
                            } else {
                                checked[0] = false
                            }
                        }) {
                        R.drawable.icon_checkbox_checked
                    } else {
                        R.drawable.icon_checkbox_unchecked
                    }
                )
            )
            binding.ivCheckbox.setOnClickListener {
                // Both the box and the label send the header's position to the view model instead
                // of toggling anything here.
                viewModel.postEditIndex(adapterPosition)
            }
            binding.tvSelectAll.setOnClickListener {
                viewModel.postEditIndex(adapterPosition)
            }
        }
    }

    inner class VideoViewHolder(private val binding: ItemDownloadVideoDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: DetailViewModel, item: DetailViewModel.DetailItem) {
            binding.viewModel = viewModel
            binding.position = adapterPosition
            // The cast expects every TYPE_VIDEO row to be a VideoDetailItem.
            binding.item = item as DetailViewModel.VideoDetailItem

            // The checkbox is visible only in select mode, but its image is always taken from
            // checked for this position.
            binding.ivCheckbox.visibility = if (selectMode) View.VISIBLE else View.GONE
            binding.ivCheckbox.setImageDrawable(
                AppCompatResources.getDrawable(
                    binding.root.context,
                    if (checked[adapterPosition]) {
                        R.drawable.icon_checkbox_checked
                    } else {
                        R.drawable.icon_checkbox_unchecked
                    }
                )
            )

            // nStatus selects the status text, the progress text and the icon; values not listed
            // only set the play icon.
            val res = when (item.entity.nStatus) {
                2 -> {
                    binding.tvStatus.text = "已暂停"
                    // Converts bytes to MiB, then derives the completed size from the percent. For
                    // example, videoSizes 10485760 with nPercent 25 shows 2.50M/10.00M.
                    val total = item.entity.videoSizes.toDouble() / 1024 / 1024
                    val completed = total * item.entity.nPercent.toDouble() / 100
                    binding.tvProgress.text = String.format("%.2fM/%.2fM", completed, total)

                    R.drawable.icon_video_status_pause
                }
                3 -> {
                    binding.tvStatus.text = "下载中"
                    val total = item.entity.videoSizes.toDouble() / 1024 / 1024
                    val completed = total * item.entity.nPercent.toDouble() / 100
                    binding.tvProgress.text = String.format("%.2fM/%.2fM", completed, total)
                    R.drawable.icon_video_status_downloading
                }
                5 -> {
                    binding.tvStatus.text = "下载错误"
                    val total = item.entity.videoSizes.toDouble() / 1024 / 1024
                    val completed = total * item.entity.nPercent.toDouble() / 100
                    binding.tvProgress.text = String.format("%.2fM/%.2fM", completed, total)
                    R.drawable.icon_video_status_pause
                }
                4 -> {
                    binding.tvStatus.text = "下载完成"
                    // A finished download shows only its total size.
                    val total = item.entity.videoSizes.toDouble() / 1024 / 1024
                    binding.tvProgress.text = String.format("%.2fM", total)
                    R.drawable.icon_video_status_play
                }
                1 -> {
                    binding.tvStatus.text = "等待下载"
                    binding.tvProgress.text = "- -"
                    R.drawable.icon_video_status_waiting
                }
                else -> {
                    R.drawable.icon_video_status_play
                }
            }
            // Glide loads the chosen drawable resource into the status icon.
            Glide.with(binding.root.context).load(
                res
            ).into(binding.ivStatus)

            binding.ivStatus.setOnClickListener {
                // Tapping the status icon passes the entity to the view model, whatever its
                // status.
                viewModel.handleVideoAction(item.entity)
            }

            // Hides the divider under the last row.
            binding.vDivider.visibility = if (adapterPosition == items.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
