/*
 * Shows a bottom sheet where the user picks a shop from a wheel filled with the view model's shop
 * list, and on confirm writes the chosen shop into the view model's currentShop. onCreate inflates
 * the layout, clears the sheet container's background, fills and preselects the wheel, then wires
 * the buttons. The wheel opens on the entry whose merchantShortName matches the current shop.
 */
package com.zenvetia.happy.cloud.ui.main

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvetia.core.greendao.entity.CourseShopEntity
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.DialogMineOfChangeShopLayoutBinding
import com.zenvetia.happy.cloud.ui.main.mine.setting.SettingViewModel

class ChangeShopBottomSheetDialog(
    mContext: Context,
    private val viewModel: SettingViewModel,
    theme: Int
) : BottomSheetDialog(mContext, theme) {

    private lateinit var binding: DialogMineOfChangeShopLayoutBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogMineOfChangeShopLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clearing the material sheet container's background leaves only the inflated layout's own
        // drawing visible.
        window?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
        }
        updateShopWheel()

        binding.btnCancel.setOnClickListener {
            cancel()
        }

        binding.btnOk.setOnClickListener {
            // Assigning only when the selection differs keeps currentShop observers from being
            // notified when the user confirms the shop already chosen.
            if (viewModel.currentShop.value != binding.myShops.getSelectedItem<CourseShopEntity>()) {
                viewModel.currentShop.value = binding.myShops.getSelectedItem<CourseShopEntity>()
            }
            cancel()
        }
    }

    private fun updateShopWheel() {
        // With no shop list yet, the wheel is left without data or a selection.
        val sortList = viewModel.shops.value ?: return

        binding.myShops.data = sortList
        // Show each shop by its short merchant name
        binding.myShops.textFormatter = { (it as CourseShopEntity).merchantShortName!! }
        // The first entry stays selected when nothing matches; the loop does not break, so with
        // names [A, B, A] and current A the index ends at 2.
        var shopIndex = 0
        for ((index, shop) in sortList.withIndex()) {
            if (shop.merchantShortName == viewModel.currentShop.value?.merchantShortName) {
                shopIndex = index
            }
        }
        binding.myShops.setSelectedPosition(shopIndex)
        binding.myShops.setTypeface(Typeface.DEFAULT, true)
    }
}
