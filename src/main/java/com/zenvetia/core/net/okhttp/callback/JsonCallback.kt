package com.zenvetia.core.net.okhttp.callback

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.request.callback.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Parses the answer into T. An answer with a "code" or an "isSuccess" is an envelope: one that is no
 * success ([isSuccess]) is an error carrying its "msg", otherwise its "data" is the value. T comes from [typeToken] when that is a
 * Gson TypeToken, else from the subclass's type argument. [timeout] (ms, 0: the default) bounds the read.
 */
open class JsonCallback<T>(
    private val typeToken: Any? = null,
    private val successCode: Int = 200,
    private val timeout: Int = 0
) : Callback<T>() {

    override fun timeout(): Long = timeout.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun parseNetworkResponse(response: Response, id: Int): T? {
        val text = response.body?.string().orEmpty()
        if (text.isBlank()) return null
        var value = JSONTokener(text).nextValue()
        if (value is JSONObject && (value.has("code") || value.has("isSuccess"))) {
            if (!isSuccess(value)) throw IOException(value.optString("msg", "code ${value.opt("code")}"))
            value = value.opt("data")
        }
        if (value == null || value == JSONObject.NULL) return null
        val type = valueType()
        return when {
            type == JSONObject::class.java || type == JSONArray::class.java || type == Any::class.java -> value as T
            type == String::class.java -> value.toString() as T
            else -> Gson().fromJson<T>(value.toString(), type)
        }
    }

    /** Whether an envelope answer succeeded: its "code" is [successCode], or without one its "isSuccess" is true. */
    open fun isSuccess(json: JSONObject): Boolean =
        if (json.has("code")) json.optInt("code") == successCode else json.optBoolean("isSuccess")

    private fun valueType(): Type {
        if (typeToken is TypeToken<*>) return typeToken.type
        var c: Class<*> = javaClass
        while (c.superclass != JsonCallback::class.java && c.superclass != null) c = c.superclass
        val t = c.genericSuperclass
        return if (t is ParameterizedType) t.actualTypeArguments[0] else Any::class.java
    }
}
