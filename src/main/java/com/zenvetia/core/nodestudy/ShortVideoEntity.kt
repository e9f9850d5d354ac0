package com.zenvetia.core.nodestudy

import android.os.Parcel
import android.os.Parcelable

/** A clip of a replay for one knowledge node: where it starts and ends in the replay, and whether its exercise is done. */
data class ShortVideoEntity(
    val videoId: Int,
    val startSequence: Int,
    val endSequence: Int,
    val duration: Int,
    val title: String?,
    val knowledgeNodeId: Int,
    val done: Boolean
) : Parcelable {
    constructor(p: Parcel) : this(p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readString(), p.readInt(), p.readByte().toInt() != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(videoId)
        dest.writeInt(startSequence)
        dest.writeInt(endSequence)
        dest.writeInt(duration)
        dest.writeString(title)
        dest.writeInt(knowledgeNodeId)
        dest.writeByte(if (done) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShortVideoEntity> {
        override fun createFromParcel(source: Parcel) = ShortVideoEntity(source)
        override fun newArray(size: Int) = arrayOfNulls<ShortVideoEntity>(size)
    }
}
