/*
 * Carries a level value and a list of gift strings. The giftList setter first offers the new list
 * to an installed Robust patch, and stores it itself only when no patch takes the call.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CreateActivityDataEntity{
    companion object {

        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    var levelVal:Double = 0.0
    var giftList:List<String> = listOf()
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            // Only List is passed as the parameter type, not List<String>, because generic element
            // types are erased at runtime.
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27718, arrayOf<Class<*>>(List::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27718, arrayOf<Class<*>>(List::class.java), Void.TYPE)
                return
            }
            field = value
        }
}
