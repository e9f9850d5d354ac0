package com.zenvetia.mall.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ActivityOrderSelectgiftBinding
import com.zenvetia.mall.databinding.ItemOrderSelectgiftBinding
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity
import com.zenvetia.mall.entity.activity.ThresholdEntity

/**
 * Picks the gifts of the reached level: at most presentRandomSelectNum of them. Confirm hands the
 * level back with its picks marked ("currentThreshold"); back leaves the picks as they were.
 */
class OrderSelectGiftActivity : BaseActivity() {

    private lateinit var threshold: ThresholdEntity
    private var maxCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<ActivityOrderSelectgiftBinding>(this, R.layout.activity_order_selectgift)
        super.onCreate(savedInstanceState)
        setToolbarTitle("选择赠品")
        val gift = intent.getParcelableExtra<PayGiftActivityEntity>("payGift")
        threshold = intent.getParcelableExtra("currentThreshold") ?: ThresholdEntity()
        maxCount = gift?.presentRandomSelectNum ?: 0
        binding.root.findViewById<TextView>(R.id.gift_select_tip).text = "请选择${maxCount}个赠品"
        val list = binding.root.findViewById<RecyclerView>(R.id.gift_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = GiftAdapter()
        binding.root.findViewById<TextView>(R.id.gift_confirm).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("currentThreshold", threshold))
            finish()
        }
    }

    private inner class GiftHolder(val binding: ItemOrderSelectgiftBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class GiftAdapter : RecyclerView.Adapter<GiftHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftHolder =
                GiftHolder(ItemOrderSelectgiftBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: GiftHolder, position: Int) {
            val gift = threshold.giftList[position]
            val root = holder.binding.root
            root.findViewById<TextView>(R.id.gift_name).text = gift.giftName
            val check = root.findViewById<CheckBox>(R.id.gift_check)
            check.isChecked = gift.selected
            root.setOnClickListener {
                if (!gift.selected && threshold.giftList.count { it.selected } >= maxCount) {
                    ToastUtils.showToast(this@OrderSelectGiftActivity, "最多可选${maxCount}个赠品")
                } else {
                    gift.selected = !gift.selected
                    notifyItemChanged(position)
                }
            }
        }

        override fun getItemCount(): Int = threshold.giftList.size
    }

    class OrderSelectGiftLauncher internal constructor() {
        fun newIntent(context: Context, payGift: PayGiftActivityEntity, currentThreshold: ThresholdEntity): Intent =
                Intent(context, OrderSelectGiftActivity::class.java)
                        .putExtra("payGift", payGift)
                        .putExtra("currentThreshold", currentThreshold)
    }

    companion object {
        @JvmField
        val launcher = OrderSelectGiftLauncher()
    }
}
