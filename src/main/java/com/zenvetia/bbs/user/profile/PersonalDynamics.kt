package com.zenvetia.bbs.user.profile

import android.content.Context
import com.zenvetia.core.greendao.entity.MyDynamicEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonResponseCallback
import com.zenvetia.core.utils.UserUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * A user's dynamics of one kind ([homeType]) from the personal homepage service, [PAGE_SIZE] a
 * page; it answers {resultList, pageIndex, pageCount}. Results are dropped once [detach]ed.
 */
internal class PersonalDynamics(private val context: Context?) {

    private var pageNo = 0
    private var requesting = false
    private var detached = false

    /** [onPage] gets the page, whether it was the first and whether it was the last. */
    fun load(userId: Int, homeType: Int, first: Boolean,
             onPage: (MutableList<MyDynamicEntity>, Boolean, Boolean) -> Unit, onError: (Boolean) -> Unit) {
        if (requesting) return
        requesting = true
        if (first) pageNo = 0
        val page = pageNo + 1
        HttpRequestFactory.post().url(ApiUrls.GET_PERSONAL_DYNAMICS)
            .addParam("userId", context?.let { UserUtils.getIntUserId(it) } ?: 0)
            .addParam("personalUserId", userId)
            .addParam("pageSize", PAGE_SIZE)
            .addParam("pageNo", page)
            .addParam("homeType", homeType)
            .addParam("channelCode", "learncould_app_android")
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    requesting = false
                    if (detached) return
                    if (json == null) {
                        onError(page == 1)
                        return
                    }
                    pageNo = page
                    val list = MyDynamicEntity.parseJSONArray(json.optJSONArray("resultList"))
                    onPage(list, page == 1, json.optInt("pageIndex") >= json.optInt("pageCount"))
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    requesting = false
                    if (!detached) onError(page == 1)
                }
            })
    }

    fun detach() {
        detached = true
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
