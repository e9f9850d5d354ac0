package com.zenvetia.happy.cloud.ui.face

import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Keeps the nullable JSONObject type for parsing the notice response.
 */
internal class NoticeTypeToken : TypeToken<JSONObject?>()
