/*
 * Holds one mall banner advert's picture, link, video, title, counts, ids and sign-up state, and
 * lets it be written to and read from an Android Parcel. writeToParcel and
 * BannerAdParcelCreator.createFromParcel share one fixed field order and one presence-flag scheme,
 * so any change to a field must be made in both places together. equals, hashCode and toString
 * cover all twelve constructor fields.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * Every field is nullable. videoUrl, title and signUp are var, so changing one of them after the
 * bean is stored as a hash key changes its hashCode.
 */
data class MallBannerAdBean(val adPic :String? ,
                            val bfSignUpNum :Int? ,
                            val groupId :Int?,
                            val id:Int?,
                            val itemNo:String?,
                            val linkUrl:String?,
                            val onLineNum:Int?,
                            val originId:String?,
                            val skuId:Int?,
                            var videoUrl:String?,
                            var title:String?,
                            var signUp:Boolean?) : IKeepEntity, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallBannerAdBean> = BannerAdParcelCreator()
    }

    class BannerAdParcelCreator: Parcelable.Creator<MallBannerAdBean>{
        override fun createFromParcel(parcel: Parcel): MallBannerAdBean {
            // Kotlin evaluates arguments left to right, so each nullable Int reads its flag first
            // and then its value. With flag 0 no value int is read, which matches writeToParcel
            // writing nothing after a 0. The final signUp argument turns the pair 1,1 into true
            // and 1,0 into false, and a lone 0 into null.
            return MallBannerAdBean(parcel.readString(),if(parcel.readInt()==0) null else parcel.readInt(),if(parcel.readInt()==0) null else parcel.readInt(),
                    if(parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MallBannerAdBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Writes must follow the constructor argument order that createFromParcel reads. One field out
     * of place shifts every field after it and garbles the rebuilt bean.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers and booleans are preceded by a 1/0 presence flag
        parcel.writeString(adPic)
        if(bfSignUpNum!=null){
            parcel.writeInt(1)
            parcel.writeInt(bfSignUpNum)
        }else {
            parcel.writeInt(0)
        }
        if(groupId!=null){
            parcel.writeInt(1)
            parcel.writeInt(groupId)
        }else {
            parcel.writeInt(0)
        }
        if(id!=null){
            parcel.writeInt(1)
            parcel.writeInt(id)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(itemNo)
        parcel.writeString(linkUrl)
        if(onLineNum!=null){
            parcel.writeInt(1)
            parcel.writeInt(onLineNum)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(originId)
        if(skuId!=null){
            parcel.writeInt(1)
            parcel.writeInt(skuId)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(videoUrl)
        parcel.writeString(title)
        // When signUp is set, it takes two ints: flag 1, then 1 for true or 0 for false. When it
        // is null, it takes a single 0.
        if(signUp!=null){
            parcel.writeInt(1)
            parcel.writeInt(if (signUp!!) 1 else 0)
        }else {
            parcel.writeInt(0)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MallBannerAdBean) return false
        if (adPic != other.adPic) return false
        if (bfSignUpNum != other.bfSignUpNum) return false
        if (groupId != other.groupId) return false
        if (id != other.id) return false
        if (itemNo != other.itemNo) return false
        if (linkUrl != other.linkUrl) return false
        if (onLineNum != other.onLineNum) return false
        if (originId != other.originId) return false
        if (skuId != other.skuId) return false
        if (videoUrl != other.videoUrl) return false
        if (title != other.title) return false
        return signUp == other.signUp
    }


    /**
     * String fields add their hashCode, Int fields add their own value, and nulls add 0, so a bean
     * with every field null hashes to 0. The multiplications wrap silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = adPic?.hashCode() ?: 0
        result = 31 * result + (bfSignUpNum ?: 0)
        result = 31 * result + (groupId ?: 0)
        result = 31 * result + (id ?: 0)
        result = 31 * result + (itemNo?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (onLineNum ?: 0)
        result = 31 * result + (originId?.hashCode() ?: 0)
        result = 31 * result + (skuId ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (signUp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MallBannerAdBean(adPic=$adPic, bfSignUpNum=$bfSignUpNum, groupId=$groupId, id=$id, itemNo=$itemNo, linkUrl=$linkUrl, onLineNum=$onLineNum, originId=$originId, skuId=$skuId, videoUrl=$videoUrl, title=$title, signUp=$signUp)"
    }
}
