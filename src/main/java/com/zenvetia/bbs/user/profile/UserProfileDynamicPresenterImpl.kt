package com.zenvetia.bbs.user.profile

import android.content.Context
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonResponseCallback
import com.zenvetia.core.utils.UserUtils
import okhttp3.Call
import org.json.JSONObject

/** The Q&A tab's pages from the personal homepage service, and praise of its rows. */
class UserProfileDynamicPresenterImpl(private val context: Context?, private val view: UserProfileDynamicView) :
    UserProfileDynamicPresenter {

    private val dynamics = PersonalDynamics(context)

    override fun loadFirstPage(userId: Int, homeType: Int) = load(userId, homeType, true)

    override fun loadNextPage(userId: Int, homeType: Int) = load(userId, homeType, false)

    private fun load(userId: Int, homeType: Int, first: Boolean) {
        view.showLoading()
        dynamics.load(userId, homeType, first, { entities, firstPage, last ->
            if (firstPage && entities.isEmpty()) {
                view.showEmpty()
                return@load
            }
            if (firstPage) view.onFirstPageLoaded(entities) else view.onNextPageLoaded(entities)
            if (last) view.showNoMoreData() else view.hideFooter()
        }, { firstPage ->
            view.showNetworkError()
            view.onLoadFailed(firstPage)
        })
    }

    override fun praise(relId: Int, praiseType: Int, callback: ResultCallback<Int>) {
        HttpRequestFactory.post()
            .url("mobile_um/answer/praise")
            .addParam("relId", relId)
            .addParam("isPraise", praiseType)
            .addParam("userId", context?.let { UserUtils.getUserId(it) })
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    if (json?.optInt("rs") == 1) callback.onSuccess(praiseType) else callback.onFailure(null)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    callback.onFailure(e)
                }
            })
    }

    override fun detach() = dynamics.detach()
}
