package com.zenvetia.mall.ko

interface KoPresenter {
    /** silent: load without the loading dialog. */
    fun requestGoods(silent: Boolean)

    fun detach()
}
