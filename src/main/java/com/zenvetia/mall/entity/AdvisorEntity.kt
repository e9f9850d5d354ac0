/*
 * Holds one advisor record as observable fields that data binding can watch, and turns it into and
 * back from a Parcel so it can be passed between Android components. Each setter stores its value
 * and then notifies the binding under its BR id. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them, and CREATOR links the two.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.mall.BR

class AdvisorEntity : BaseObservable, Parcelable {

    @Bindable
    var recommendId = 0
        set(recommendId) {
            field = recommendId
            notifyPropertyChanged(BR.recommendId)
        }

    @Bindable
    var adPic: String = ""
        set(adPic) {
            field = adPic
            notifyPropertyChanged(BR.adPic)
        }

    @Bindable
    var originId: String = ""
        set(originId) {
            field = originId
            notifyPropertyChanged(BR.originId)
        }

    @Bindable
    var targetUrl: String = ""
        set(targetUrl) {
            field = targetUrl
            notifyPropertyChanged(BR.targetUrl)
        }

    @Bindable
    var collectAdId: String = ""
        set(collectAdId) {
            field = collectAdId
            notifyPropertyChanged(BR.collectAdId)
        }

    constructor() {}

    /**
     * Reads one Int and then four strings, in the same order writeToParcel writes them. Reordering
     * either side shifts every later field. A null string read from the Parcel becomes an empty
     * string.
     */
    constructor(parcel: Parcel) {
        recommendId = parcel.readInt()
        adPic = parcel.readString() ?: ""
        originId = parcel.readString() ?: ""
        targetUrl = parcel.readString() ?: ""
        collectAdId = parcel.readString() ?: ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When PatchProxy reports the call as supported, the method returns at once and writes
        // nothing to the Parcel.
        if (PatchProxy.proxy(arrayOf<Any>(parcel, java.lang.Integer.valueOf(flags)), this, changeQuickRedirect, false, 27628, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        parcel.writeInt(recommendId)
        parcel.writeString(adPic)
        parcel.writeString(originId)
        parcel.writeString(targetUrl)
        parcel.writeString(collectAdId)
    }
    /**
     * Android looks up the static field named CREATOR on Parcelable classes, so the name matters.
     * createFromParcel returns the PatchProxy result when supported, and otherwise builds the
     * entity through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AdvisorEntity> {

        var changeQuickRedirect: ChangeQuickRedirect?=null

        override fun createFromParcel(parcel: Parcel): AdvisorEntity {
            val patchProxyResult= PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false,27629, arrayOf<Class<*>>(Parcel::class.java), AdvisorEntity::class.java)
            return if(patchProxyResult.isSupported) patchProxyResult.result as AdvisorEntity else AdvisorEntity(parcel)

        }

        override fun newArray(size: Int): Array<AdvisorEntity?> {
            return arrayOfNulls(size)
        }
    }
}
