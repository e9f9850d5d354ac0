package com.zenvetia.mall.order.agreement

interface AgreementPresenter {
    fun requestAgreement(itemNo: String?, provinceId: Int)

    fun detach()
}
