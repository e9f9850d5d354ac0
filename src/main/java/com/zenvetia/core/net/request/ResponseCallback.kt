package com.zenvetia.core.net.request

import com.google.gson.Gson
import com.zenvetia.core.net.request.callback.Callback
import okhttp3.Response
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A typed answer in the trade service's form {"rs": status, "resultMessage": value}: [isSuccess]
 * judges the status (as text); a success's resultMessage is read into T and reaches onResponse,
 * anything else reaches onError as an IllegalStateException with resultMessage as its message
 * (a failed connection stays an IOException).
 */
abstract class ResponseCallback<T> : Callback<T>() {

    open fun isSuccess(stringBody: String?): Boolean = "1" == stringBody

    override fun parseNetworkResponse(response: Response, id: Int): T? {
        val json = JSONObject(response.body?.string().orEmpty())
        if (!isSuccess(json.optString("rs", null))) {
            throw IllegalStateException(json.optString("resultMessage", "rs ${json.opt("rs")}"))
        }
        val value = json.opt("resultMessage")
        if (value == null || value == JSONObject.NULL) return null
        return Gson().fromJson<T>(value.toString(), valueType())
    }

    private fun valueType(): Type {
        var c: Class<*> = javaClass
        while (c.superclass != ResponseCallback::class.java && c.superclass != null) c = c.superclass
        val t = c.genericSuperclass
        return if (t is ParameterizedType) t.actualTypeArguments[0] else Any::class.java
    }
}
