package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A bean handed between the shop's screens in an Intent: it goes into the parcel as its JSON and
 * comes back out of it through [jsonCreator].
 */
abstract class JsonParcelable : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0
}

inline fun <reified T> jsonCreator(): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), T::class.java)

    override fun newArray(size: Int): Array<T?> = arrayOfNulls<T>(size)
}
