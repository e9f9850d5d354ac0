/*
 * Sends requests to the course server's message endpoints and turns the JSON replies into Message
 * objects for the list and detail screens. A list page comes back through a lambda the caller
 * supplies. Opening a message and loading its detail publish their results through LiveData fields
 * that screens observe. Every request is a POST built on NetEnv's course URL and enqueued, so
 * results arrive only in the callbacks. Read and delete requests hand no outcome back to any
 * caller.
 */
package com.zenvetia.happy.cloud.ui.main.mine.message

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.ResponseCallback
import com.zenvetia.core.utils.AccountUtils

import okhttp3.Call

import org.json.JSONObject

class MessageCenterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The last message opened through openMessage, already flagged as read.
     */
    val messageLiveData = MutableLiveData<Message>()

    /**
     * Adapter position of that message, set right after messageLiveData.
     */
    val positionLiveData = MutableLiveData<Int>()

    /**
     * Result of loadDetail: null when the request fails, the code is not 200 or the data object is
     * missing.
     */
    val detailLiveData = MutableLiveData<Message>()

    /**
     * Fetches one page for the shop id and user id read from AccountUtils. onResult gets null on a
     * network error and a list, possibly empty, otherwise. pageNo is passed back so the caller can
     * match each answer to its page.
     */
    fun loadMessageList(pageNo: Int, pageSize: Int, onResult: (messages: List<Message>?, pageNo: Int) -> Unit) {
        HttpRequestFactory.post().apply {
            url("${NetEnv.getCourseUrl()}/lexuesv/app/msg/msgList")
            addParam("merchantId", AccountUtils.getHomeLearnLastShopId(getApplication<Application>()))
            addParam("stuId", AccountUtils.getUserId(getApplication<Application>()))
            addParam("pageNo", pageNo)
            addParam("pageSize", pageSize)
        }.build().enqueue(MessageListCallback(onResult, pageNo))
    }

    fun openMessage(msg: Message, position: Int) {
        // The flag is set on the object itself before publishing, so observers and any list
        // holding the same instance see the message as read. The server is told afterwards,
        // without waiting for its reply.
        msg.read = 1
        messageLiveData.value = msg
        positionLiveData.value = position
        markAsRead(msg.noticeId)
    }

    private fun markAsRead(noticeId: Long) {
        HttpRequestFactory.post().apply {
            url("${NetEnv.getCourseUrl()}/lexuesv/app/msg/read")
            addParam("noticeId", noticeId)
        }.build().enqueue(ReadMessageCallback())
    }

    fun deleteMessage(noticeId: Long) {
        HttpRequestFactory.post().apply {
            url("${NetEnv.getCourseUrl()}/lexuesv/app/msg/delete")
            addParam("noticeId", noticeId)
        }.build().enqueue(DeleteMessageCallback())
    }

    fun loadDetail(noticeId: Long) {
        HttpRequestFactory.post().apply {
            url("${NetEnv.getCourseUrl()}/lexuesv/app/msg/detail")
            addParam("noticeId", noticeId)
            // Unlike the list request, this sends the user id as a Long.
            addParam("stuId", AccountUtils.getUserId(getApplication<Application>()).toLong())
        }.build().enqueue(object : ResponseCallback() {
            override fun onError(call: Call, error: Exception, requestCode: Int) {
                Log.e("MessageCenterViewModel", "getMessageDetail onError: $error")
                detailLiveData.value = null
            }

            override fun onResponse(response: JSONObject?, requestCode: Int) {
                // Only a non-null body with code 200 and a data object yields a Message; every
                // other case publishes null.
                val message = if (response != null && response.optInt("code") == 200) {
                    response.optJSONObject("data")?.let {
                        Gson().fromJson(it.toString(), Message::class.java)
                    }
                } else {
                    null
                }
                detailLiveData.value = message
            }
        })
    }

    /**
     * A named class carries the requested pageNo with the request so it can be handed back with
     * the result.
     */
    class MessageListCallback(private val onResult: (messages: List<Message>?, pageNo: Int) -> Unit, private val pageNo: Int) : ResponseCallback() {
        override fun onError(call: Call, error: Exception, requestCode: Int) {
            onResult(null, pageNo)
        }

        override fun onResponse(response: JSONObject?, requestCode: Int) {
            // The page is read from data.rows and parsed with a TypeToken so that Gson builds a
            // List<Message>.
            val data = if (response != null && response.optInt("code") == 200) {
                response.optJSONObject("data")?.let { data ->
                    data.optJSONArray("rows")?.let {
                        val typeToken = object : TypeToken<List<Message>>() {}
                        Gson().fromJson<List<Message>>(it.toString(), typeToken.type)
                    }
                }
            } else {
                null
            }
            // A failed or empty answer still reports an empty page.
            onResult(data ?: emptyList(), pageNo)
        }
    }

    /**
     * Logs failures of markAsRead; the local read flag stays set either way.
     */
    class ReadMessageCallback : ResponseCallback() {
        override fun onError(call: Call, error: Exception, requestCode: Int) {
            Log.e("MessageCenterViewModel", "readMessage onError: $error")
        }

        override fun onResponse(response: JSONObject?, requestCode: Int) {
            "readMessage onResponse: $response"
        }
    }

    /**
     * Logs failures of deleteMessage; the adapter has already dropped the row, so a failure does
     * not restore it.
     */
    class DeleteMessageCallback : ResponseCallback() {
        override fun onError(call: Call, error: Exception, requestCode: Int) {
            Log.e("MessageCenterViewModel", "deleteMessage onError: $error")
        }

        override fun onResponse(response: JSONObject?, requestCode: Int) {
            "deleteMessage onResponse: $response"
        }
    }
}
