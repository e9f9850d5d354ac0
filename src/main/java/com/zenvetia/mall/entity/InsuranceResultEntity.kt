/*
 * Holds the insurance offer for an order as an observable data-binding model: whether insurance
 * can be bought, its details, the coverage and the premium. Each setter first asks the Robust
 * PatchProxy whether a loaded patch handles the call, and returns early if so. Otherwise it stores
 * the value and, except for premiumText, calls notifyPropertyChanged so bound views refresh.
 * premiumText is rebuilt from premium on every read, which is why setting premium also notifies
 * premiumText.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.mall.BR
import java.text.DecimalFormat

class InsuranceResultEntity : BaseObservable(){

    /**
     * Robust patch hook shared by all instances; while it stays null, every proxy check reports
     * unsupported and the plain accessor bodies below run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 是否支持购买保险
     */
    @Bindable
    var isSupportInsurance: Boolean = false
        set(value) {
            // The Boolean is handed to the proxy as a Byte of 1 or 0, while the declared parameter
            // type passed alongside it stays the primitive boolean.
            if (PatchProxy.proxy(arrayOf<Any>((if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 27774, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.isSupportInsurance)
        }

    /**
     * 保险信息
     */
    @Bindable
    var insuranceInfoResult: InsuranceInfoResultEntity? = null
        set(value) {
            // A patch that handles the call returns before the field write, so that patch must
            // also notify the bindings itself.
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 27779, arrayOf<Class<*>>(InsuranceInfoResultEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.insuranceInfoResult)
        }

    /**
     * 保额
     */
    @Bindable
    var coverage: Double = 0.toDouble()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(java.lang.Double.valueOf(value)), this, changeQuickRedirect, false, 27778, arrayOf<Class<*>>(java.lang.Double.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.coverage)
        }

    /**
     * 保费
     */
    @Bindable
    var premium: Double = 0.toDouble()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(java.lang.Double.valueOf(value)), this, changeQuickRedirect, false, 27775, arrayOf<Class<*>>(java.lang.Double.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.premium)
            // premiumText is rebuilt from premium on each read, so bindings to it are told to
            // re-read whenever premium changes.
            notifyPropertyChanged(BR.premiumText)
        }

    /**
     * 保费文字
     */
    @Bindable
    var premiumText: String = ""
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27776, arrayOfNulls<Class<*>>(0), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // A whole premium drops its decimals and any other gets exactly two: 12.0 gives
            // "培训费用损失保障 | 12元", and 12.5 gives "培训费用损失保障 | 12.50元".
            field = "培训费用损失保障" + " | " + if (premium == Math.floor(premium)) premium.toInt().toString() else DecimalFormat("0.00").format(premium)
            field += "元"
            return field
        }
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 27777, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

}
