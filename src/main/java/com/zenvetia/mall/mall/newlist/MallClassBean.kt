/*
 * Pairs two optional nested results, a MallClassNoSignBean and a TaskResultEntity, and parcels
 * them by delegating to each nested type's own writeToParcel and CREATOR. Each nested object is
 * written after a presence flag, so the read side must take flags and nested data in the same
 * order, notInClass first.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.mall.entity.TaskResultEntity

data class MallClassBean(val notInClass:MallClassNoSignBean?,
                         val inClass: TaskResultEntity?) : IKeepEntity, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallClassBean> = ClassBeanParcelCreator()
    }

    class ClassBeanParcelCreator:Parcelable.Creator<MallClassBean>{
        override fun createFromParcel(parcel: Parcel): MallClassBean {
            // Each flag decides whether the matching CREATOR runs. With flag 0 nothing else is
            // read for that part, so the next int is already the following flag.
            return MallClassBean(if (parcel.readInt()==0)null else MallClassNoSignBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0)null else TaskResultEntity.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MallClassBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested object is preceded by a 1/0 presence flag
        if (notInClass!=null){
            parcel.writeInt(1)
            // Nested writes pass 0 as flags, so the flags given to this writeToParcel are not
            // passed on to the nested objects.
            notInClass.writeToParcel(parcel,0)
        }else {
            parcel.writeInt(0)
        }
        if (inClass!=null){
            parcel.writeInt(1)
            inClass.writeToParcel(parcel,0)
        }else {
            parcel.writeInt(0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MallClassBean) return false
        if (notInClass != other.notInClass) return false
        return inClass == other.inClass
    }

    /**
     * A null part adds 0, so a bean with both parts null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = notInClass?.hashCode() ?: 0
        result = 31 * result + (inClass?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MallClassBean(notInClass=$notInClass, inClass=$inClass)"
    }


}
