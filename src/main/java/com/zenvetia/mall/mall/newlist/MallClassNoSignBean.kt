/*
 * Carries a group id and sku id plus teacher, order and picture strings, and parcels them in the
 * fixed order groupId, teacherWxId, orderId, skuId, picUrl. MallClassBean writes and reads this
 * bean inline inside its own parcel, so a change to this layout also moves everything
 * MallClassBean reads after it.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class MallClassNoSignBean(val groupId:Int?,
                               val teacherWxId:String?,
                               val orderId:String?,
                               val skuId:Int?,
                               val picUrl:String?): IKeepEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallClassNoSignBean> =ClassNoSignBeanParcelCreator()
    }

    override fun describeContents(): Int = 0

    class ClassNoSignBeanParcelCreator: Parcelable.Creator<MallClassNoSignBean>{
        override fun createFromParcel(parcel: Parcel): MallClassNoSignBean {
            // Each Int field reads a presence flag first. For example, groupId 7 is written as 1,7
            // and read back as 7, while a null is written as a single 0 and read back as null
            // without taking a value int.
            return MallClassNoSignBean(if (parcel.readInt()==0)null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0)
                        null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<MallClassNoSignBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Strings go through writeString, which records null by itself, so only the Int fields need a
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by a 1/0 presence flag
        if (groupId!=null){
            parcel.writeInt(1)
            parcel.writeInt(groupId)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(teacherWxId)
        parcel.writeString(orderId)
        if (skuId!=null){
            parcel.writeInt(1)
            parcel.writeInt(skuId)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(picUrl)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MallClassNoSignBean) return false
        if (groupId != other.groupId) return false
        if (teacherWxId != other.teacherWxId) return false
        if (orderId != other.orderId) return false
        if (skuId != other.skuId) return false
        return picUrl == other.picUrl
    }

    /**
     * Example: groupId=2 with every other field null goes 2, 62, 1922, 59582, 1847042. Each null
     * string or skuId adds 0 before the next multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = groupId ?: 0
        result = 31 * result + (teacherWxId?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (skuId ?: 0)
        result = 31 * result + (picUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MallClassNoSignBean(groupId=$groupId, teacherWxId=$teacherWxId, orderId=$orderId, skuId=$skuId, picUrl=$picUrl)"
    }


}
