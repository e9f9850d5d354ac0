/*
 * Holds one punch-in result (completion status, target and current study time, consecutive and
 * total punch-in days, and the beaten percentage) so Android can pass it between components as a
 * Parcelable, writing and reading its six Int fields in one fixed order.
 */
package com.zenvetia.course.studypunch

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

/**
 * 打卡结果
 */
data class PunchResultEntity(var completeStatus:Int,//完成状态
                        var targetTime:Int,//目标时间
                             var currentStudyTime:Int,//当前学习时间
                             var continueDays:Int,//连续打卡天数
                             var totalDays:Int,//总打卡天数
                             var beyondPercent:Int,//打败百分比
                             ):Parcelable, IKeepEntity{
    /**
     * Reads the six ints in the same order writeToParcel writes them; because every field is an
     * Int, swapping any two reads would put values in the wrong fields without an error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(completeStatus)
        parcel.writeInt(targetTime)
        parcel.writeInt(currentStudyTime)
        parcel.writeInt(continueDays)
        parcel.writeInt(totalDays)
        parcel.writeInt(beyondPercent)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PunchResultEntity> {
        override fun createFromParcel(parcel: Parcel): PunchResultEntity {
            return PunchResultEntity(parcel)
        }

        override fun newArray(size: Int): Array<PunchResultEntity?> {
            return arrayOfNulls(size)
        }
    }
}
