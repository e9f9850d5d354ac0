package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/** Where a boutique-course card leads: the web page it opens. */
data class SkipParamBean(var url: String) : IKeepEntity, Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SkipParamBean> {
        override fun createFromParcel(parcel: Parcel): SkipParamBean = SkipParamBean(parcel)
        override fun newArray(size: Int): Array<SkipParamBean?> = arrayOfNulls(size)
    }
}
