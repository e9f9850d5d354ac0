package com.zenvetia.mall.ko

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.mall.entity.KoGoodsEntity
import okhttp3.Call
import org.json.JSONArray

/** Loads the free goods (the same list the home block shows); an empty or failed answer is an error. */
class KoPresenterImpl(view: KoView) : KoPresenter {

    private var view: KoView? = view

    override fun requestGoods(silent: Boolean) {
        if (!silent) view?.showLoading()
        HttpRequestFactory.get()
                .url(ApiConfig.getZenvetiaApi(), KoPaths.GOODS_LIST)
                .addCommonHeaders()
                .build().enqueue(object : JsonArrayCallback() {
                    override fun onResponse(response: JSONArray?, id: Int) {
                        view?.hideLoading()
                        val goods: List<KoGoodsEntity> = Gson().fromJson((response ?: JSONArray()).toString(),
                                object : TypeToken<List<KoGoodsEntity>>() {}.type) ?: emptyList()
                        if (goods.isEmpty()) view?.showError() else view?.showGoods(goods)
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        view?.hideLoading()
                        view?.showError()
                    }
                })
    }

    override fun detach() {
        view = null
    }
}
