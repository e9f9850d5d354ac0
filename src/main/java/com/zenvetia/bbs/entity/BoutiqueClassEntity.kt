/*
 * Holds one page of a category's item listing (page size, current page index, page count, total
 * count and the items) as an Android Parcelable. The secondary constructor reads fields in exactly
 * the order writeToParcel writes them, and CREATOR is what the platform uses to rebuild instances,
 * so reordering one side without the other scrambles every later field.
 */
package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 课堂实体对象
 */
data class BoutiqueClassEntity(var categoryName: String, var countPerPage: Int, var pageIndex: Int, var pageCount: Int, var totalCount: Int, var data: List<BoutiqueClassItem>?) : IKeepEntity, Parcelable {
    /**
     * A null string comes back as "", but a null item list is rebuilt as null rather than empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(BoutiqueClassItem))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName ?: "")
        parcel.writeInt(countPerPage)
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageCount)
        parcel.writeInt(totalCount)
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoutiqueClassEntity> {
        override fun createFromParcel(parcel: Parcel): BoutiqueClassEntity {
            return BoutiqueClassEntity(parcel)
        }

        override fun newArray(size: Int): Array<BoutiqueClassEntity?> {
            return arrayOfNulls(size)
        }
    }


}
