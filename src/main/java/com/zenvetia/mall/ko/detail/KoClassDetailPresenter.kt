package com.zenvetia.mall.ko.detail

interface KoClassDetailPresenter {
    fun loadDetail(productNo: String, activityId: String)

    fun signUp(productNo: String, activityId: String)
}
