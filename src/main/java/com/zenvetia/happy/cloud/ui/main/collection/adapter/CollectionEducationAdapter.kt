/*
 * Binds each education item's name into a text view and styles it as selected or unselected,
 * depending on whether its adapter position is in a list of positions the caller supplies.
 */
package com.zenvetia.happy.cloud.ui.main.collection.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.entity.UserInfoCollectionEntity

class CollectionEducationAdapter(datas: MutableList<UserInfoCollectionEntity.EducationItem>) :
    BaseQuickAdapter<UserInfoCollectionEntity.EducationItem, BaseViewHolder>(
        R.layout.adapter_collection_edu_item_layout,
        datas
    ) {
    /**
     * 专门用于记录选中Item
     */
    private var selectedPositions : MutableList<Int>? = null

    fun setSelectedPositions(positions: MutableList<Int>) {
        // Keeps the caller's own list, so later changes by the caller take effect only when rows
        // are rebound after the adapter is notified.
        selectedPositions = positions
    }

    override fun convert(helper: BaseViewHolder, item: UserInfoCollectionEntity.EducationItem) {
        val textView = helper.getView<TextView>(R.id.mEduNameTv)
        textView.text = item.name
        // 判断是否在 selectedPositions 中
        if (selectedPositions?.contains(helper.adapterPosition) == true) {
            textView.setBackgroundResource(R.drawable.collection_edu_item_select_bg)
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.collection_edu_item_unselect_bg)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_value_333333))
        }
    }
}
