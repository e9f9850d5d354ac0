/*
 * Observable tag model holding a code and a display name for data binding. Each setter first lets
 * an active Robust patch take the call; otherwise it stores the value and notifies the matching BR
 * id so bound views update.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity
import com.zenvetia.mall.BR

/**
 * 标签
 */
class ItemTagEntity : BaseObservable(), IKeepEntity {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 标签编码
     */
    @Bindable
    var tagCode: String = ""
        set(value) {
            // When a patch handles the call, neither the field nor the binding changes here.
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27797, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.tagCode)
        }

    /**
     * 标签名称
     */
    @Bindable
    var tagName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27798, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.tagName)
        }
}
