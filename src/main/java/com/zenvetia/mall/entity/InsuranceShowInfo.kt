/*
 * Observable data-binding model for an insurance record as displayed: policy number, name,
 * premium, payer, service type, and the notice, protocol and consignment links. Each setter
 * consults the Robust PatchProxy first. Unless a loaded patch takes the call, it stores the value
 * and notifies its own BR id so bound views refresh. shortInsuranceName is computed from
 * insuranceName on each read and has no change notification of its own, so views read it when they
 * rebind.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.mall.BR

class InsuranceShowInfo : BaseObservable(){

    /**
     * Shortened name for tight layouts: a name under 8 characters is returned unchanged, and one
     * of 8 or more characters keeps its first 8 characters followed by "...". For example, a
     * 10-character name loses its last two characters and gains "...".
     */
    val shortInsuranceName: String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27782, arrayOfNulls<Class<*>>(0), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            return if (insuranceName.length < 8) insuranceName else insuranceName.substring(0, 8) + "..."
        }

    /**
     * Robust patch hook for this class; while it is null no patch is active, and every accessor
     * runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 保费
     */
    @Bindable
    var premium: Double = 0.toDouble()
        set(value) {
            // When a patch handles the call, the early return skips both the field write and the
            // notification, so the patch takes over notifying bindings too.
            if (PatchProxy.proxy(arrayOf<Any>(java.lang.Double.valueOf(value)), this, changeQuickRedirect, false, 27784, arrayOf<Class<*>>(java.lang.Double.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.premium)
        }

    /**
     * 保单号
     */
    @Bindable
    var insuranceNo: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27780, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.insuranceNo)
        }

    /**
     * 保险名
     */
    @Bindable
    var insuranceName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27781, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.insuranceName)
        }

    /**
     * 付款方
     */
    @Bindable
    var payer: Int = 1
        set(value) {
            // The Int is boxed into the argument array, while the type passed alongside it is the
            // primitive int class.
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27783, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.payer)
        }

    /**
     * 投保须知链接
     */
    @Bindable
    var noticeUrl: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27785, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.noticeUrl)
        }

    /**
     * 投保协议链接
     */
    @Bindable
    var protocolUrl: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27786, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.protocolUrl)
        }

    /**
     * 委托书URL
     */
    @Bindable
    var consignUrl: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27787, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.consignUrl)
        }

    /**
     * 服务类型
     */
    @Bindable
    var serviceType: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27788, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.serviceType)
        }
}
