/*
 * Wraps a list of AtmosphereEntity actions together with an interval value, starting from an empty
 * list. When PatchProxy reports the call as supported, the actionData setter keeps the old list.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class AtmosphereResultEntity : IKeepEntity {

    var intervelTime: Long = 0
    var actionData: List<AtmosphereEntity> = ArrayList()
        set(actionData) {
            if (PatchProxy.proxy(arrayOf<Any>(actionData), this, changeQuickRedirect, false, 27636, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = actionData
        }

    companion object {
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

}
