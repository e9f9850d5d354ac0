package com.zenvetia.mall.ko.detail

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.mall.entity.KoClassDetailEntity
import com.zenvetia.mall.ko.KoPaths
import okhttp3.Call

/**
 * A free course's detail and its sign-up. The sign-up answers whether the user was signed up;
 * false means this user may not sign up for it.
 */
class KoClassDetailPresenterImpl(private val view: KoClassDetailView) : KoClassDetailPresenter {

    override fun loadDetail(productNo: String, activityId: String) {
        HttpRequestFactory.post().url(ApiConfig.getZenvetiaApi(), KoPaths.GOODS_DETAIL)
                .addParam("productNo", productNo)
                .addParam("activityId", activityId)
                .build()
                .enqueue(object : JsonCallback<KoClassDetailEntity>(object : TypeToken<KoClassDetailEntity>() {}) {
                    override fun onResponse(response: KoClassDetailEntity?, id: Int) {
                        if (response != null) view.showDetail(response)
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        ToastUtils.showToast(view.getContext(), "课程详情加载失败")
                    }
                })
    }

    override fun signUp(productNo: String, activityId: String) {
        HttpRequestFactory.post().url(ApiConfig.getZenvetiaApi(), KoPaths.SIGN_UP)
                .addParam("userId", UserUtils.getUserId(view.getContext()))
                .addParam("productNo", productNo)
                .addParam("activityId", activityId)
                .build()
                .enqueue(object : JsonCallback<Boolean>(object : TypeToken<Boolean>() {}) {
                    override fun onResponse(response: Boolean?, id: Int) {
                        if (response == true) view.onSignUpSuccess() else view.showNonSupportDialog()
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        ToastUtils.showToast(view.getContext(), "报名失败，请稍后重试")
                    }
                })
    }
}
