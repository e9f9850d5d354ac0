/*
 * Parcelable feedback category with a selection flag and a report-log switch; writeToParcel and
 * ParcelCreator must keep the same order: id, name, nullable choose marker, then reportLog.
 */
package com.zenvetia.happy.cloud.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class FeedBackTypeEntity(
    ///问题类别Id
    var feedbackTypeId: Int,
    ///问题类别名称
    var feedbackTypeInfo: String,
    ///是否选中
    var isChoose: Boolean? = false,
    /**
     * 是否需要上报应用日志
     * 1：需要上报；0：不需要上报
     */
    var reportLog: Int = 0,
) : Parcelable, IKeepEntity {

    /**
     * 是否需要上报应用日志
     */
    fun needReportLog() = reportLog == 1

    /**
     * Only a reportLog of exactly 1 makes needReportLog true; any other value counts as no log.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(feedbackTypeId)
        out.writeString(feedbackTypeInfo)
        val choose = isChoose
        // The inner writeInt(1) runs while this argument is evaluated, so true writes 1,1, false
        // writes 1,0 and null writes a single 0.
        out.writeInt(if (choose != null) {
            out.writeInt(1)
            if (choose) 1 else 0
        } else {
            0
        })
        out.writeInt(reportLog)
    }

    private class ParcelCreator :  Parcelable.Creator<FeedBackTypeEntity> {
        /**
         * Reads in write order; a leading 0 yields null isChoose and skips the second int.
         */
        override fun createFromParcel(parcel: Parcel): FeedBackTypeEntity {
            return FeedBackTypeEntity(
                feedbackTypeId = parcel.readInt(),
                feedbackTypeInfo = parcel.readString()!!,
                isChoose = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                reportLog = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FeedBackTypeEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBackTypeEntity> = ParcelCreator()
    }

    override fun describeContents() = 0
}
