package com.zenvetia.mall.order

import androidx.databinding.ObservableBoolean
import com.zenvetia.mall.entity.ProtocolRuleProvince
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity
import com.zenvetia.mall.entity.activity.ThresholdEntity

// The confirm screen reaches the view model's properties through their accessor names.

fun OrderConfirmViewModel.getIntentChoseGift(): ObservableBoolean = intentChoseGift

fun OrderConfirmViewModel.getPayGift(): PayGiftActivityEntity? = payGift

fun OrderConfirmViewModel.getCurrentThreshold(): ThresholdEntity? = currentThreshold

fun OrderConfirmViewModel.setCurrentThreshold(threshold: ThresholdEntity?) {
    currentThreshold = threshold
}

fun OrderConfirmViewModel.setProtocolRuleProvince(rules: ArrayList<ProtocolRuleProvince>?) {
    protocolRuleProvince = rules
}
