/*
 * Holds one page of a category's public class list, with its paging counters and entries, and
 * makes it Parcelable. Entries go through writeTypedList and createTypedArrayList with
 * PublicClassBean's CREATOR, so each entry is parceled by its own writeToParcel. The write order
 * must match the constructor's read order.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class PublicClassListBean(
    var categoryName: String,
    var pageCount: Int,
    var totalCount: Int,
    var pageIndex: Int,     //当前页码
    var countPerPage: Int, // 每页条目个数
    var data: List<PublicClassBean>?
) : IKeepEntity, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(PublicClassBean)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(pageCount)
        parcel.writeInt(totalCount)
        parcel.writeInt(pageIndex)
        parcel.writeInt(countPerPage)
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicClassListBean> {
        override fun createFromParcel(parcel: Parcel): PublicClassListBean {
            return PublicClassListBean(parcel)
        }

        override fun newArray(size: Int): Array<PublicClassListBean?> {
            return arrayOfNulls(size)
        }
    }
}
