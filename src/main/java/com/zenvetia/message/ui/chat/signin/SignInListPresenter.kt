package com.zenvetia.message.ui.chat.signin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonCallback
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.message.entity.SignInListWrappter
import com.zenvetia.message.entity.SignInRecordEntity
import com.zenvetia.message.entity.SignInStatisticEntity
import okhttp3.Call
import org.json.JSONObject

/**
 * The sign-in records of a group from groupSignIn/getSignInRecords, PAGE_SIZE a page: the records
 * (newest first) and the per-day statistics they fall in.
 */
class SignInListPresenter(private val view: SigninView) : SigninPresenter {

    private var pageNo = 0

    override fun loadRecords(groupId: Int) = load(groupId, 1)

    override fun loadMore(groupId: Int) = load(groupId, pageNo + 1)

    private fun load(groupId: Int, page: Int) {
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "groupSignIn/getSignInRecords")
            .addParam("groupId", groupId)
            .addParam("userId", UserUtils.getIntUserId(view.getActivityContext()))
            .addParam("pageNo", page)
            .addParam("pageSize", PAGE_SIZE)
            .build().enqueue(object : JsonCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    view.dismissLoading()
                    val data = response?.optJSONObject("data") ?: return onError(null, null, id)
                    val records: List<SignInRecordEntity> = parse(data.optString("recordList"), object : TypeToken<List<SignInRecordEntity>>() {})
                    val statistics: List<SignInStatisticEntity> = parse(data.optString("statisticList"), object : TypeToken<List<SignInStatisticEntity>>() {})
                    if (page == 1) {
                        if (records.isEmpty()) view.showNoData() else view.replaceRecords(SignInListWrappter(records, statistics))
                    } else if (records.isNotEmpty()) {
                        view.appendRecords(SignInListWrappter(records, statistics))
                    }
                    if (records.isNotEmpty()) pageNo = page
                    view.setNoNetwork(false)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view.dismissLoading()
                    // A failed later page keeps the list; only a failed first page shows the no-network view.
                    view.setNoNetwork(page == 1)
                }
            })
    }

    private fun <T> parse(json: String, type: TypeToken<List<T>>): List<T> =
        if (json.isEmpty()) emptyList() else Gson().fromJson(json, type.type) ?: emptyList()

    companion object {
        const val PAGE_SIZE = 20
    }
}
