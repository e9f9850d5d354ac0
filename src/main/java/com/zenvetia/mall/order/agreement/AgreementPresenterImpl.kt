package com.zenvetia.mall.order.agreement

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.mall.entity.AgreementEntity
import okhttp3.Call

/**
 * The training agreements of an item in a province. One agreement is shown at once; several (or
 * a group) are offered to pick from; none, or a failed request, shows the retry view.
 */
class AgreementPresenterImpl(view: AgreementView) : AgreementPresenter {

    private var view: AgreementView? = view

    override fun requestAgreement(itemNo: String?, provinceId: Int) {
        HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), "product/api/protocol/queryAgreement")
                .addParam("itemNo", itemNo)
                .addParam("provinceId", provinceId)
                .build()
                .enqueue(object : JsonCallback<List<AgreementEntity>>(object : TypeToken<List<AgreementEntity>>() {}) {
                    override fun onResponse(response: List<AgreementEntity>?, id: Int) {
                        val list = response ?: emptyList()
                        val single = list.singleOrNull()
                        when {
                            list.isEmpty() -> view?.showNoNetwork()
                            single != null && single.children.isNullOrEmpty() -> view?.showAgreementContent(single.content ?: "")
                            else -> view?.showAgreements(list)
                        }
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        view?.showNoNetwork()
                    }
                })
    }

    override fun detach() {
        view = null
    }
}
