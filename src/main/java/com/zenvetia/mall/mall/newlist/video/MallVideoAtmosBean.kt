/*
 * Holds one entry of a profile URL, nickname and action name, and implements Parcelable by hand.
 * writeToParcel writes the three strings in declaration order, and the nested creator reads them
 * back in that same order, so the two must change together. In each patched method, PatchProxy can
 * take over the call before the default body runs.
 */
package com.zenvetia.mall.mall.newlist.video

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class MallVideoAtmosBean(
    var profileUrl: String?,
    var nickName: String?,
    var actionName: String?
) : IKeepEntity, Parcelable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val CREATOR = MallVideoAtmosBeanCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel,flags.toInt()), this, changeQuickRedirect, false, 28806, arrayOf<Class<*>>(Parcel::class.java,Int::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // Write order must match the constructor arguments in createFromParcel; null strings
        // round-trip as null.
        parcel.writeString(profileUrl)
        parcel.writeString(nickName)
        parcel.writeString(actionName)
    }

    class MallVideoAtmosBeanCreator : Parcelable.Creator<MallVideoAtmosBean> {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<MallVideoAtmosBean>(size)

        override fun createFromParcel(`in`: Parcel): MallVideoAtmosBean {
            val result = PatchProxy.proxy(arrayOf<Any>(`in`), this, changeQuickRedirect, false, 28807, arrayOf<Class<*>>(Parcel::class.java),
                    MallVideoAtmosBean::class.java)
            // If a patch handled the call, its returned object is used and the parcel is not read
            // here.
            if (result.isSupported) {
                return result.result as MallVideoAtmosBean
            }
            return MallVideoAtmosBean(`in`.readString(), `in`.readString(), `in`.readString())
        }

    }
}
