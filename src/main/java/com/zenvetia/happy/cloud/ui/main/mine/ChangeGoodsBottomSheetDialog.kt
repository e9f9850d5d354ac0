/*
 * Shows a bottom-sheet wheel picker over the order goods and preselects the entry whose
 * ordSerialNo matches curOrdSerialNo. Each wheel row displays the goods name. Confirm passes the
 * selected item's name and serial number to closeListener and then closes the sheet; cancel only
 * closes it.
 */
package com.zenvetia.happy.cloud.ui.main.mine

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvetia.core.greendao.entity.OrderGoodsEntity
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.DialogChangeGoodsLayoutBinding

class ChangeGoodsBottomSheetDialog(
    mContext: Context, private val goodsList: List<OrderGoodsEntity>,
    private var curOrdSerialNo: String, theme: Int, private val closeListener: (String, String) -> Unit
) : BottomSheetDialog(mContext, theme) {

    private lateinit var binding: DialogChangeGoodsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChangeGoodsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes the bottom-sheet container fully transparent, so the layout's own shape shows
        // through.
        window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.parseColor("#00000000"))
        setupWheel()
        binding.cancelButton.setOnClickListener { onCancelClicked(this, it) }
        binding.okButton.setOnClickListener { onConfirmClicked(this, it) }
    }

    private fun setupWheel() {
        binding.goodsList.setData(goodsList)
        // The formatter uses !!, so any entry with a null goodsName throws when it is drawn.
        binding.goodsList.setTextFormatter { (it as OrderGoodsEntity).goodsName!! }
        // The loop has no break, so the last match wins; for example, serials A, B, B with current
        // B select index 2. With no match, the wheel falls back to index 0.
        var index = 0
        for (i in goodsList.indices) {
            if (goodsList[i].ordSerialNo == curOrdSerialNo) {
                index = i
            }
        }
        binding.goodsList.setSelectedPosition(index)
        binding.goodsList.setTypeface(Typeface.DEFAULT, true)
    }

    private fun onCancelClicked(dialog: ChangeGoodsBottomSheetDialog, view: View) {
        dialog.cancel()
    }

    private fun onConfirmClicked(dialog: ChangeGoodsBottomSheetDialog, view: View) {
        (dialog.binding.goodsList.selectedItem as OrderGoodsEntity?)?.run {
            val goodsName = this.goodsName ?: ""
            val orderSerialNo = this.ordSerialNo ?: ""
            dialog.closeListener(goodsName, orderSerialNo)
        }
        // Runs whether or not a selection was reported.
        dialog.cancel()
    }
}
