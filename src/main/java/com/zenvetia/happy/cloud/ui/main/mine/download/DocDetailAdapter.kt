/*
 * Shows a list of downloaded courseware documents in a RecyclerView, with an optional header row
 * (view type 0) for select-all and a selected count above document rows (view type 2). `setItems`
 * and `setShowHeader` each rebuild `items` and then call `updateStatuses`, which keeps
 * `checkedStates` and `lastStatuses` the same length as `items` and picks either a full refresh or
 * per-row "status" payload refreshes. Selection is kept by adapter position, with index 0 standing
 * for the header when one is shown. Clicks on the header and on status icons are forwarded to
 * `DetailViewModel` rather than changing selection here.
 */
package com.zenvetia.happy.cloud.ui.main.mine.download

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.ItemDownloadDocDetailBinding
import com.zenvetia.happy.cloud.databinding.ItemDownloadHeaderDetailBinding

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class DocDetailAdapter(
    private val viewModel: DetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Current rows; when the header is shown it is always element 0.
     */
    private var items = emptyList<DetailViewModel.DetailItem>()
    /**
     * One flag per row of `items`, indexed by adapter position; it is reset to all false only when
     * the row count changes.
     */
    private var checkedStates = emptyArray<Boolean>()
    /**
     * Last bound `entity.status` per row, or -1 for rows that are not `DocDetailItem`.
     */
    private var lastStatuses = mutableListOf<Int>()
    private var showHeader = false
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    fun setItems(data: List<DetailViewModel.DetailItem>) {
        // Empty data gives an empty list even when `showHeader` is true, so a header never appears
        // on its own.
        items = if (data.isEmpty()) emptyList() else {
            if (showHeader) {
                listOf(DetailViewModel.DownloadHeaderItem()) + data
            } else {
                data
            }
        }
        updateStatuses()
    }

    fun setShowHeader(show: Boolean) {
        showHeader = show
        if (!show) {
            // The header is recognised only by view type 0 at index 0, so calling this twice with
            // the same value changes nothing.
            if (items.isNotEmpty() && items[0].type == 0) {
                items = items.drop(1)
            }
        } else {
            if (items.isNotEmpty() && items[0].type != 0) {
                items = listOf(DetailViewModel.DownloadHeaderItem()) + items
            }
        }
        updateStatuses()
    }

    /**
     * A change in row count, such as turning the header on over 5 documents (5 to 6 rows), clears
     * every selection and rebinds all rows. If the count stays the same, existing selections stay
     * on their positions even when the items behind them were replaced.
     */
    private fun updateStatuses() {
        var shouldNotify = false
        if (checkedStates.size != items.size) {
            checkedStates = Array(items.size) { false }
            shouldNotify = true
        }
        if (lastStatuses.size != items.size) {
            lastStatuses = items.map {
                (it as? DetailViewModel.DocDetailItem)?.entity?.status ?: -1
            }.toMutableList()
            shouldNotify = true
        }
        if (shouldNotify) {
            notifyDataSetChanged()
        } else {
            for (i in items.indices) {
                val item = items[i]
                if (item is DetailViewModel.DocDetailItem) {
                    val lastStatus = lastStatuses[i]
                    val currentStatus = item.entity.status
                    // status 3 (downloading) is refreshed on every update to show progress
                    if (lastStatus != currentStatus || lastStatuses[i] == 3) {
                        lastStatuses[i] = currentStatus
                        // The non-empty payload makes `DocViewHolder.bind` redraw only the status
                        // views and skip the checkbox and file-type icon.
                        notifyItemChanged(i, "status")
                    }
                }
            }
        }
    }

    /**
     * Position 0 is treated as the select-all row. For example, with header plus 3 documents and
     * flags [F,T,F,F], toggling 0 gives [T,T,T,T], and toggling it again gives all false.
     */
    fun toggleSelection(position: Int) {
        if (checkedStates.isEmpty()) {
            return
        }
        checkedStates[position] = !checkedStates[position]
        if (position == 0) {
            // 全选：同步所有子项
            checkedStates.fill(checkedStates[0])
            notifyDataSetChanged()
        } else {
            // 单项变更：只刷新相关项
            notifyItemChanged(0) // 更新父项
            notifyItemChanged(position) // 更新当前项
        }
    }

    /**
     * Only document rows are collected, so the header flag at index 0 is never returned. This
     * relies on `checkedStates` having the same length as `items`.
     */
    fun getSelectedEntities(): List<DownloadCoursewareEntity> {
        val selectedEntities = mutableListOf<DownloadCoursewareEntity>()
        for (i in items.indices) {
            val item = items[i]
            if (item is DetailViewModel.DocDetailItem) {
                val entity = item.entity
                if (checkedStates[i]) {
                    selectedEntities.add(entity)
                }
            }
        }
        return selectedEntities
    }

    /**
     * Only view types 0 and 2 are supported; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemDownloadHeaderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }

            2 -> {
                val binding = ItemDownloadDocDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DocViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty payload list means a full bind.
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (holder is HeaderViewHolder) {
            holder.bind(viewModel, items[position])
        } else if (holder is DocViewHolder) {
            holder.bind(viewModel, items[position], payloads)
        }
    }

    inner class HeaderViewHolder(
        private val binding: ItemDownloadHeaderDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: DetailViewModel, item: DetailViewModel.DetailItem) {
            binding.viewModel = viewModel
            binding.position = adapterPosition
            // The count skips index 0, which is the header's own flag.
            binding.tvSelectedCount.text = "已选${checkedStates.drop(1).count { it }}个"
            // The header's flag is taken from the document rows each time it binds: it is checked
            // only when all of them are checked.
            checkedStates[0] = checkedStates.drop(1).all { it }
            val drawableRes = if (checkedStates[0]) {
                R.drawable.icon_checkbox_checked
            } else R.drawable.icon_checkbox_unchecked
            binding.ivCheckbox.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, drawableRes))
            binding.ivCheckbox.setOnClickListener {
                // The click sends the position to the view model instead of toggling here, so the
                // selection change takes effect only when something calls `toggleSelection`.
                viewModel.postSelectIndex(adapterPosition)
            }
            binding.tvSelectAll.setOnClickListener {
                viewModel.postSelectIndex(adapterPosition)
            }
        }
    }

    inner class DocViewHolder(
        private val binding: ItemDownloadDocDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the status label, progress and icon from `entity.status`. Byte counts are shown in
         * MB, for example endPos 5242880 and size 10485760 give "5.00M/10.00M". Status values
         * outside 1 to 5 leave both text fields as they were and use the play icon.
         */
        private fun bindStatus(item: DetailViewModel.DocDetailItem){
            val statusDrawable = when (item.entity.status) {
                1 -> {
                    binding.tvStatus.text = "等待下载" // 等待下载
                    binding.tvProgress.text = "- -"
                    R.drawable.icon_video_status_waiting
                }

                2 -> {
                    binding.tvStatus.text = "已暂停" // 已暂停
                    binding.tvProgress.text = String.format("%.2fM/%.2fM", item.entity.endPos.toDouble() / 1024.0 / 1024.0,
                        item.entity.size.toDouble() / 1024.0 / 1024.0
                    )
                    R.drawable.icon_video_status_pause
                }

                3 -> {
                    binding.tvStatus.text = "下载中" // 下载中
                    binding.tvProgress.text = String.format("%.2fM/%.2fM", item.entity.endPos.toDouble() / 1024.0 / 1024.0,
                        item.entity.size.toDouble() / 1024.0 / 1024.0
                    )
                    R.drawable.icon_video_status_downloading
                }

                4 -> {
                    binding.tvStatus.text = "下载完成" // 下载完成
                    binding.tvProgress.text =
                        String.format("%.2fM", item.entity.size.toDouble() / 1024.0 / 1024.0)
                    R.drawable.icon_video_status_play
                }

                5 -> {
                    binding.tvStatus.text = "下载错误" // 下载错误
                    binding.tvProgress.text = String.format("%.2fM/%.2fM", item.entity.endPos.toDouble() / 1024.0 / 1024.0,
                        item.entity.size.toDouble() / 1024.0 / 1024.0
                    )
                    R.drawable.icon_video_status_pause

                }

                else -> R.drawable.icon_video_status_play
            }
            Glide.with(binding.root.context)
                .load(statusDrawable)
                .into(binding.ivStatus)
            // Only status 4 shows the delete and action buttons and hides the status icon; every
            // other status does the opposite.
            when(item.entity.status){
                4 ->{
                    binding.btnDelete.visibility = View.VISIBLE
                    binding.btnAction.visibility = View.VISIBLE
                    binding.ivStatus.visibility = View.GONE
                }
                else ->{
                    binding.btnDelete.visibility = View.GONE
                    binding.btnAction.visibility = View.GONE
                    binding.ivStatus.visibility = View.VISIBLE
                }
            }
        }

        fun bind(viewModel: DetailViewModel, item: DetailViewModel.DetailItem, payloads: List<Any>) {
            // The payload path casts without checking the type; `updateStatuses` sends payloads
            // only for `DocDetailItem` rows.
            if (payloads.isNotEmpty()){
                bindStatus(item as DetailViewModel.DocDetailItem)
                return
            }
            binding.viewModel = viewModel
            binding.position = adapterPosition
            binding.item = item as DetailViewModel.DocDetailItem
            bindStatus(item as DetailViewModel.DocDetailItem)
            // The checkbox is visible only while the header, and so selection mode, is shown.
            binding.ivCheckbox.visibility = if (showHeader) View.VISIBLE else View.GONE
            // The flag is read by `adapterPosition`, so it lines up with the header offset in
            // `checkedStates`.
            val drawableRes = if (checkedStates[adapterPosition]) {
                R.drawable.icon_checkbox_checked
            } else R.drawable.icon_checkbox_unchecked
            binding.ivCheckbox.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, drawableRes))
            // The extension is the text after the last dot. A name without a dot yields the whole
            // name, and a null name yields null; both fall through to the pdf icon.
            val fileType = item.entity.fileName?.substringAfterLast(".")
            val fileTypeDrawable = when (fileType) {
                "doc" , "docx" -> R.drawable.icon_download_doc // word doc
                "xls" ,"xlsx"-> R.drawable.icon_download_xls // excel xls
                "ppt","pptx" -> R.drawable.icon_download_ppt // powerpoint ppt
                "pdf" -> R.drawable.icon_download_pdf // pdf
                "txt" -> R.drawable.icon_download_txt // txt
                else -> R.drawable.icon_download_pdf // other
            }
            binding.ivFileType.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, fileTypeDrawable))
            // The divider is hidden on the last row only.
            binding.divider.visibility = if (adapterPosition == items.size - 1) View.INVISIBLE else View.VISIBLE
            // A tap on the status icon passes the entity to the view model, which decides the
            // download action.
            binding.ivStatus.setOnClickListener {
                viewModel.handleCoursewareAction(item.entity)
            }
        }
    }
}
