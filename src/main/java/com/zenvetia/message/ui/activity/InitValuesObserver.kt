/*
 * Copies the originId and path of each emitted UserCollectionMiniProgramBean into the global
 * MiniProgramInfo. Because this is a single object, every observe call, such as the one in
 * TeacherEmptyActivity, shares the same instance. A null bean sets both fields to null.
 */
package com.zenvetia.message.ui.activity

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.MiniProgramInfo
import com.zenvetia.core.bean.UserCollectionMiniProgramBean

object InitValuesObserver : Observer<UserCollectionMiniProgramBean> {
    override fun onChanged(bean: UserCollectionMiniProgramBean?) {
        if (PatchProxy.proxy(arrayOf<Any?>(bean), this, changeQuickRedirect, false, 31013, arrayOf<Class<*>>(UserCollectionMiniProgramBean::class.java), Void.TYPE).isSupported) {
            return
        }
        MiniProgramInfo.originId = bean?.originId
        MiniProgramInfo.path = bean?.path
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
