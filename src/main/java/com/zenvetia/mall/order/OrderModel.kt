package com.zenvetia.mall.order

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.PostRequestBuilder
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.mall.entity.CouponInfoEntity
import com.zenvetia.mall.entity.CreateOrderRequestEntity
import com.zenvetia.mall.entity.InsuranceRelativeInfo
import com.zenvetia.mall.entity.OrderResultEntity
import com.zenvetia.mall.entity.ServiceResultEntity
import com.zenvetia.mall.entity.activity.ActivityResultEntity
import okhttp3.Call

/**
 * The order confirm page's backend: coupon, insurance, protocol rules and activities of an item,
 * and the order itself. Each answer is {"code":200,"data":...}; any other answer reaches the
 * callback's onError. After [release] no callback is called.
 */
class OrderModel {

    private val calls = ArrayList<Call>()
    private var released = false

    /** The answer to one request. onError (a failed request or a refusal) falls back to onFailure. */
    abstract class ResultCallback<T> {
        abstract fun onSuccess(result: T)

        open fun onFailure() {
        }

        open fun onError() {
            onFailure()
        }
    }

    fun requestCoupon(itemNo: String, userId: String, callback: ResultCallback<CouponInfoEntity>) {
        send(post("tradeApi/coupon/queryOptimalCoupon").addParam("itemNo", itemNo).addParam("stuId", userId),
                object : TypeToken<CouponInfoEntity>() {}, callback)
    }

    fun requestInsurance(amount: Double, itemNo: String, callback: ResultCallback<InsuranceRelativeInfo>) {
        send(post("product/api/insurance/relative/info").addParam("itemNo", itemNo).addParam("amount", amount),
                object : TypeToken<InsuranceRelativeInfo>() {}, callback)
    }

    fun requestProtocolRule(itemNo: String, callback: ResultCallback<ServiceResultEntity>) {
        send(post("product/api/protocol/rule/province").addParam("itemNo", itemNo),
                object : TypeToken<ServiceResultEntity>() {}, callback)
    }

    fun getItemActivity(itemNo: String, callback: ResultCallback<ActivityResultEntity>) {
        send(post("tradeApi/activity/queryItemActivity").addParam("itemNo", itemNo),
                object : TypeToken<ActivityResultEntity>() {}, callback)
    }

    /** A refusal's message is shown to the user before onError. */
    fun createOrder(context: Context, entity: CreateOrderRequestEntity, callback: ResultCallback<OrderResultEntity>) {
        val call = post("tradeApi/trade/createOrder").withContext(context).build().body(entity)
        calls.add(call.enqueue(object : JsonCallback<OrderResultEntity>(object : TypeToken<OrderResultEntity>() {}) {
            override fun onResponse(response: OrderResultEntity?, id: Int) {
                if (released) return
                if (response == null || response.orderNumber.isEmpty()) callback.onError() else callback.onSuccess(response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                if (released) return
                ToastUtils.showToast(context, e.message ?: "下单失败，请稍后重试")
                callback.onError()
            }
        }))
    }

    /** Drops the pending requests; their callbacks are no longer called. */
    fun release() {
        released = true
        calls.forEach { it.cancel() }
        calls.clear()
    }

    private fun post(path: String): PostRequestBuilder = HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), path)

    private fun <T> send(builder: PostRequestBuilder, type: TypeToken<T>, callback: ResultCallback<T>) {
        calls.add(builder.build().enqueue(object : JsonCallback<T>(type) {
            override fun onResponse(response: T?, id: Int) {
                if (released) return
                if (response == null) callback.onError() else callback.onSuccess(response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                if (!released) callback.onError()
            }
        }))
    }
}
