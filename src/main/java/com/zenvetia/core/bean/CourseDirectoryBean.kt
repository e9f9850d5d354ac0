/*
 * Represents one lesson entry in a course directory, shown in a multi-type list and passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. The nested list, makeUpData and
 * subjectId are each preceded by an int flag: 0 means null and 1 means a value follows. Any field
 * that is added, removed or moved must be changed in both methods at the same position, or every
 * later read will be misaligned.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvetia.core.IKeepEntity

data class CourseDirectoryBean(
    var liveLessonId: Long,
    var teacher: String? = null,
    var liveSource: Int,
    var lessonId: Long,
    var lessonName: String?,
    var learnedSecond: Long,
    var learnedPercent: Int = 0,
    var liveLearnedPercent: Int = 0,
    var attendClassTime: String? = null,
    var attendClassDate: String? = null,
    var livePlaybackId: String? = null,
    var liveStatus: Int,
    var countDownSecond: Long,
    var attendClassTimeStart: String? = null,
    var attendClassTimeEnd: String? = null,
    var attendClassDateNotice: String? = null,
    var isNewLive: Int = -1,
    var courseDataList: List<CourseDataEntity>? = null,
    var makeUpData: MakeUpData? = null,
    var liveReplaySource: Int,
    var teachUnitId: Long = -1,
    var quizzesGroupId: String? = null,
    var homeworkId: String? = "-1",
    var learnedMinute: Int,
    var attendFlag: Boolean,
    var endCountLeftTime: Long = 0,
    var subjectId: Long? = 0,
    var hasFragment: Int = 0
) : IKeepEntity, Parcelable, MultiItemEntity {

    /**
     * Always 0, so every entry uses the same view type in a multi-item adapter.
     */
    override val itemType: Int
        get() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(liveLessonId)
        // Parcel.writeString accepts null and readString returns it, so nullable strings need no
        // presence flag, unlike the list, makeUpData and subjectId.
        out.writeString(teacher)
        out.writeInt(liveSource)
        out.writeLong(lessonId)
        out.writeString(lessonName)
        out.writeLong(learnedSecond)
        out.writeInt(learnedPercent)
        out.writeInt(liveLearnedPercent)
        out.writeString(attendClassTime)
        out.writeString(attendClassDate)
        out.writeString(livePlaybackId)
        out.writeInt(liveStatus)
        out.writeLong(countDownSecond)
        out.writeString(attendClassTimeStart)
        out.writeString(attendClassTimeEnd)
        out.writeString(attendClassDateNotice)
        out.writeInt(isNewLive)
        // A null list writes only 0. A list of two entries writes 1, then 2, then each entry
        // through its own writeToParcel, which CourseDataEntity.CREATOR must read back in the same
        // layout.
        if(courseDataList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(courseDataList!!.size)
            courseDataList!!.forEach { courseDataEntity ->
                courseDataEntity.writeToParcel(out, flags)
            }
        }
        // Written with the same 0/1 presence flag; the reader calls MakeUpData.CREATOR only when
        // the flag is non-zero.
        if(makeUpData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            makeUpData!!.writeToParcel(out, flags)
        }
        out.writeInt(liveReplaySource)
        out.writeLong(teachUnitId)
        out.writeString(quizzesGroupId)
        out.writeString(homeworkId)
        out.writeInt(learnedMinute)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0; the reader treats any
        // non-zero int as true.
        out.writeInt(if(attendFlag) 1 else 0)
        out.writeLong(endCountLeftTime)
        // writeLong cannot take null, so a flag comes first. The default value 0 is not null and
        // is written as 1 followed by 0.
        if(subjectId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(subjectId!!)
        }
        out.writeInt(hasFragment)
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }





    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CourseDirectoryBean> = object : Parcelable.Creator<CourseDirectoryBean> {
            // Every read must match the type and order of the matching write above. For example,
            // reading an int where a long was written shifts all later fields.
            override fun createFromParcel(parcel: Parcel): CourseDirectoryBean? {
                val liveLessonId = parcel.readLong()
                val teacher = parcel.readString()
                val liveSource = parcel.readInt()
                val lessonId = parcel.readLong()
                val lessonName = parcel.readString()
                val learnedSecond = parcel.readLong()
                val learnedPercent = parcel.readInt()
                val liveLearnedPercent = parcel.readInt()
                val attendClassTime = parcel.readString()
                val attendClassDate = parcel.readString()
                val livePlaybackId = parcel.readString()
                val liveStatus = parcel.readInt()
                val countDownSecond = parcel.readLong()
                val attendClassTimeStart = parcel.readString()
                val attendClassTimeEnd = parcel.readString()
                val attendClassDateNotice = parcel.readString()
                val isNewLive = parcel.readInt()
                val courseDataList: MutableList<CourseDataEntity>?
                if(parcel.readInt() == 0) {
                    courseDataList = null
                } else {
                    // The size is read only after a non-zero flag, and the loop then reads exactly
                    // that many entries.
                    val courseDataListSize = parcel.readInt()
                    courseDataList = mutableListOf<CourseDataEntity>()
                    (0 until courseDataListSize).forEach { index ->
                        courseDataList.add(CourseDataEntity.CREATOR.createFromParcel(parcel))
                    }
                }
                val makeUpData: MakeUpData?
                if(parcel.readInt() == 0) {
                    makeUpData = null
                } else {
                    makeUpData = MakeUpData.CREATOR.createFromParcel(parcel)
                }
                val liveReplaySource = parcel.readInt()
                val teachUnitId = parcel.readLong()
                val quizzesGroupId = parcel.readString()
                val homeworkId = parcel.readString()
                val learnedMinute = parcel.readInt()
                // Only 0 becomes false, matching the 1/0 written for attendFlag.
                val attendFlag = parcel.readInt() != 0
                val endCountLeftTime = parcel.readLong()
                val subjectId: Long?
                if(parcel.readInt() == 0) {
                    subjectId = null
                } else {
                    subjectId = parcel.readLong()
                }
                val hasFragment = parcel.readInt()
                // Every argument is passed positionally, so constructor defaults never apply. A
                // null homeworkId read back stays null rather than becoming "-1", and the argument
                // order must follow the constructor declaration.
                return CourseDirectoryBean(liveLessonId, teacher, liveSource, lessonId, lessonName, learnedSecond, learnedPercent, liveLearnedPercent, attendClassTime, attendClassDate, livePlaybackId, liveStatus, countDownSecond, attendClassTimeStart, attendClassTimeEnd, attendClassDateNotice, isNewLive, courseDataList, makeUpData, liveReplaySource, teachUnitId, quizzesGroupId, homeworkId, learnedMinute, attendFlag, endCountLeftTime, subjectId, hasFragment)
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int) = arrayOfNulls<CourseDirectoryBean>(size)
        }
    }

}
