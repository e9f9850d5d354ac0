package com.zenvetia.happy.cloud.ui.learn

import android.os.Parcel
import android.os.Parcelable

/**
 * What the renewal reminder (RemindDueToDialog) tells: the course and the days left of its service.
 */
data class IsShowRemindDialogData(
    val courseName: String?,
    val remainDays: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(courseName)
        dest.writeInt(remainDays)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IsShowRemindDialogData> {
            override fun createFromParcel(source: Parcel) =
                IsShowRemindDialogData(source.readString(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<IsShowRemindDialogData>(size)
        }
    }
}
