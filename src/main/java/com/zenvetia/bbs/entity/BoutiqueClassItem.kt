/*
 * Carries one listing item: an id, display strings, a skip type with its SkipParamBean parameters,
 * and an amount, as an Android Parcelable. The constructor reads the fields back in the same order
 * writeToParcel writes them, so any new field must be added at the same position on both sides.
 */
package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 课堂数据项
 */
data class BoutiqueClassItem(var id: Int, var title: String, var subTitle: String, var studyCount: String, var coverUrl: String, var tagUrl: String, var position: String, var skipType: String, var skipParam: SkipParamBean, var amount: String) : IKeepEntity, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readParcelable<SkipParamBean>(SkipParamBean::class.java.classLoader)!!,
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title  ?: "")
        parcel.writeString(subTitle ?: "")
        parcel.writeString(studyCount ?: "")
        parcel.writeString(coverUrl ?: "")
        parcel.writeString(tagUrl ?: "")
        parcel.writeString(position ?: "")
        parcel.writeString(skipType ?: "")
        // This is the ninth value written, and it matches the read between skipType and amount.
        parcel.writeParcelable(skipParam, flags)
        parcel.writeString(amount ?: "")

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoutiqueClassItem> {
        /**
         * BoutiqueClassEntity's createTypedArrayList calls this once per list element.
         */
        override fun createFromParcel(parcel: Parcel): BoutiqueClassItem {

            return BoutiqueClassItem(parcel)
        }

        override fun newArray(size: Int): Array<BoutiqueClassItem?> {
            return arrayOfNulls(size)
        }
    }

}
