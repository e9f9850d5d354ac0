/*
 * Holds three strings, accountName, accountKey and examination, each defaulting to empty. Each
 * setter uses the same Robust patch check as the other entities: it first offers the new value to
 * an installed patch and writes the field itself only when no patch handles the call.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class ExamEntity: IKeepEntity {
    companion object {

        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Only assignment is routed through the patch check; reading the property uses the default
     * getter.
     */
    var accountName:String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27736, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27736, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    var accountKey:String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            // If a patch handles this call, the return below skips the store, so accountKey keeps
            // its previous value unless the patch sets it.
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27737, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27737, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    var examination:String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27738, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27738, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            // Reached only when no patch took the call, so the new examination value is stored
            // directly.
            field = value
        }
}
