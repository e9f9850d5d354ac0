package com.zenvetia.message.ui.groupdata

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonCallback
import com.zenvetia.message.entity.GroupDataEntity
import com.zenvetia.message.entity.MessageItemWrapper
import okhttp3.Call
import org.json.JSONObject

/** A group's rank messages from groupChat/getGroupData, paged by the id of the last message held. */
class GroupDataPresenterImpl(private val view: GroupDataView) : GroupDataPresenter {

    override fun loadGroupData(groupId: Int, messageId: Long) {
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "groupChat/getGroupData")
            .addParam("groupId", groupId)
            .addParam("messageId", messageId)
            .build().enqueue(object : JsonCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    val array = response?.optJSONArray("data") ?: return onError(null, null, id)
                    val list: List<MessageItemWrapper<GroupDataEntity>> = Gson().fromJson(array.toString(),
                        object : TypeToken<ArrayList<MessageItemWrapper<GroupDataEntity>>>() {}.type)
                    when {
                        messageId > 0 && list.isEmpty() -> view.showNoMoreData()
                        messageId > 0 -> view.appendData(list)
                        list.isEmpty() -> view.showNoData()
                        else -> {
                            view.showContent()
                            view.showData(list)
                        }
                    }
                    view.resetLoading()
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view.resetLoading()
                    if (messageId == 0L) view.showNoNetwork()
                }
            })
    }
}
