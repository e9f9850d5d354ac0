/*
 * Handles the social-message part of a pre-login payload. It reads the JSON array stored under its
 * own processor type key, converts it with Gson through JsonUtils into a list of
 * SocialMessageEntity, and passes that list to SimpleImManager.notifySocialMsgSync. The
 * constructor also copies the manager's application context into mContext.
 */
package com.zenvetia.message.im.modules.beflogin

import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.imentity.SocialMessageEntity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.message.im.common.LogUtils
import com.zenvetia.message.im.manager.SimpleImManager
import org.json.JSONObject

class SocialMsgProcessor(private val mManager: SimpleImManager) : BaseProcessor() {
    init {
        LogUtils.logInfo(SocialMsgProcessor::class.java, "SocialMsgProcessor", "constructor")
        mContext = mManager.getAppContext()
    }
    
    override fun getProcessorType(): String {
        val isSupport = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 30584, arrayOf<Class<*>>(), String::class.java)
        // process uses this same key to find its array, so changing it changes which part of the
        // payload is read.
        return if (isSupport.isSupported) isSupport.result as String else IMPreLoginHandler.PROCESSOR_TYPE_SOCIAL_MSG
    }

    override fun process(jsonObject: JSONObject) {
        if (PatchProxy.proxy(arrayOf<Any?>(jsonObject), this, changeQuickRedirect, false, 30585, arrayOf<Class<*>>(JSONObject::class.java), Void.TYPE).isSupported) {
            return
        }
        LogUtils.logInfo(SocialMsgProcessor::class.java, "process", "")
        val jsonArr = jsonObject.optJSONArray(processorType)
        // When the key is absent, jsonArr is null and null text goes to JsonUtils; whatever that
        // helper returns is passed on unchanged.
        val socialMsgList = JsonUtils.fromJson(jsonArr?.toString(), object : TypeToken<List<SocialMessageEntity>>() {})
        mManager.notifySocialMsgSync(socialMsgList)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
