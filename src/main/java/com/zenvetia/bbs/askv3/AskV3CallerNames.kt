package com.zenvetia.bbs.askv3

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.bean.ScoreProductEntity
import com.zenvetia.core.net.request.PostRequestBuilder
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppHolder

// The points screens call these under other names than the classes give them; each hands on to
// the class's own member.

val ScoreExchangeViewModel.exchangeConfirm: MutableLiveData<ScoreProductEntity> get() = pendingExchange

val ScoreExchangeViewModel.productes: ObservableArrayList<ScoreProductEntity> get() = products

val MyCashViewModel.status: ObservableInt get() = getStatus()

val MyCashViewModel.loading: ObservableBoolean get() = getLoading()

val MyCashViewModel.empty: ObservableBoolean get() = getEmpty()

val MyCashViewModel.rules: MutableLiveData<String> get() = getRules()

/** The signed-in user, as the points services read it from the request's headers. */
fun PostRequestBuilder.withHeaders(): PostRequestBuilder =
    addHeader("userId", AccountUtils.getUserId(AppHolder.getInstance().getContext()).orEmpty())

/** The signed-in user and the app's channel, as parameters. */
fun PostRequestBuilder.addAuthParams(): PostRequestBuilder =
    addParam("userId", AccountUtils.getUserId(AppHolder.getInstance().getContext()))
        .addParam("channelCode", "learncould_app_android")

/** The signed-in user, as a parameter. */
fun PostRequestBuilder.withUser(): PostRequestBuilder =
    addParam("userId", AccountUtils.getUserId(AppHolder.getInstance().getContext()))
