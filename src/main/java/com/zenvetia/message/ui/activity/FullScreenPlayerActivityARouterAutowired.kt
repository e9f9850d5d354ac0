/*
 * Fills FullScreenPlayerActivity's url and title fields from the string extras of the same names
 * in its launching intent; ARouter calls inject with the activity as target. The target must be a
 * FullScreenPlayerActivity, or the cast throws. A missing extra leaves the matching field null.
 */
package com.zenvetia.message.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class `FullScreenPlayerActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null;
    override fun inject(target: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(target), this, changeQuickRedirect, false, 30967, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val instance = target as FullScreenPlayerActivity
        instance.url = instance.intent.getStringExtra("url")
        instance.title = instance.intent.getStringExtra("title")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
