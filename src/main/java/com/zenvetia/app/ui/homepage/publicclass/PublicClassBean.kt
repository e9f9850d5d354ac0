/*
 * Holds one public class entry (ids, titles, image and link URLs, counts) and makes it Parcelable
 * so it can be passed between Android components. writeToParcel writes the twelve fields in
 * constructor order, and the Parcel constructor reads them back in that same order, so the two
 * must change together. The framework rebuilds instances through CREATOR.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class PublicClassBean(
    var recordId: Int,
    var itemNo: String,
    var tagUrl: String,
    var coverMapUrl: String,
    var mainTitle: String,
    var viceTitle: String,
    var baseNum: Int,
    var enrollment: String, //报名情况
    var sequence: Int,
    var h5Url: String,
    var skipUrl: String,
    var categoryId: Int
) : IKeepEntity, Parcelable {
    /**
     * A null string read back becomes an empty string, so every String field is non-null after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    /**
     * Each write must match the type and position of the read in the Parcel constructor; one
     * mismatch shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recordId)
        parcel.writeString(itemNo)
        parcel.writeString(tagUrl)
        parcel.writeString(coverMapUrl)
        parcel.writeString(mainTitle)
        parcel.writeString(viceTitle)
        parcel.writeInt(baseNum)
        parcel.writeString(enrollment)
        parcel.writeInt(sequence)
        parcel.writeString(h5Url)
        parcel.writeString(skipUrl)
        parcel.writeInt(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR for the framework to find it; newArray returns null slots for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PublicClassBean> {
        override fun createFromParcel(parcel: Parcel): PublicClassBean {
            return PublicClassBean(parcel)
        }

        override fun newArray(size: Int): Array<PublicClassBean?> {
            return arrayOfNulls(size)
        }
    }
}
