package com.zenvetia.mall.ko

import com.zenvetia.mall.entity.KoGoodsEntity

/** The free-goods list screen as its presenter sees it. */
interface KoView {
    fun showGoods(goods: List<KoGoodsEntity>)

    fun showError()

    fun showLoading()

    fun hideLoading()
}
