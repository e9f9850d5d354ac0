package com.zenvetia.mall.order.agreement

import com.zenvetia.mall.entity.AgreementEntity

/** The agreement screen as its presenter sees it. */
interface AgreementView {
    /** Several agreements apply: the user picks the one to read. */
    fun showAgreements(content: List<AgreementEntity>)

    fun showAgreementContent(agreement: String)

    fun showNoNetwork()
}
