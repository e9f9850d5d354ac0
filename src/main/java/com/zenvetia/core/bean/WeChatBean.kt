package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable

/** A teacher's WeChat for the "add the teacher" dialog: the WeChat id and the QR code image. */
data class WeChatBean(var teacherWxId: String? = null, var qrCodeUrl: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teacherWxId)
        parcel.writeString(qrCodeUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WeChatBean> {
        override fun createFromParcel(parcel: Parcel): WeChatBean = WeChatBean(parcel)
        override fun newArray(size: Int): Array<WeChatBean?> = arrayOfNulls(size)
    }
}
