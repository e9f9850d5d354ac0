/*
 * Holds one video entry (title, id, play count, duration text, form code and play address) and
 * passes it between components through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. A nullable string is written
 * directly, while each nullable Int is preceded by a presence flag of 1 or 0. Every method except
 * describeContents and newArray first asks Robust's PatchProxy whether an installed patch handles
 * the call, and returns the patch's result if it does. MallMoneyClassBean embeds these beans and
 * parcels them through the same pair of methods.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class MallLiCaiVideoBean(

    val title: String?,

    val id: Int?,

    val playCount: Int?,

    val playDuration: String?,

    val videoForm: Int?,
    val playAddress: String?
) : IKeepEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallLiCaiVideoBean> = object : Parcelable.Creator<MallLiCaiVideoBean> {
            override fun createFromParcel(parcel: Parcel): MallLiCaiVideoBean {
                // If a patch claims this call, its result is cast and returned, and nothing is
                // read from the parcel here.
                val proxy =
                        PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 28663, arrayOf<Class<*>>(Parcel::class.java), MallLiCaiVideoBean::class.java)
                return if (proxy.isSupported) proxy.result as MallLiCaiVideoBean else {
                    // Reads in exactly the order writeToParcel writes. For each nullable Int, the
                    // first readInt is the flag, and the second is read only when the flag is
                    // non-zero. For example, the pair 1, 7 gives id = 7, while a lone 0 gives null
                    // and the next read moves on to playCount.
                    val modelObj = MallLiCaiVideoBean(
                            title = parcel.readString(),
                            id = if (parcel.readInt() != 0) parcel.readInt() else null,
                            playCount = if (parcel.readInt() != 0) parcel.readInt() else null,
                            playDuration = parcel.readString(),
                            videoForm = if (parcel.readInt() != 0) parcel.readInt() else null,
                            playAddress = parcel.readString()
                    )
                    modelObj
                }
            }

            override fun newArray(size: Int): Array<MallLiCaiVideoBean?> {
                return arrayOfNulls<MallLiCaiVideoBean?>(size)
            }
        }
        /**
         * Stays null until a Robust patch sets it; while it is null, every PatchProxy call here
         * reports unsupported and the normal body runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                28659,
                arrayOfNulls(
                        0
                ),
                String::class.java
        )

        if (proxy.isSupported)

            return proxy.result as String

        else

            return "MallLiCaiVideoBean(title=" + this.title + ", id=" + this.id + ", playCount=" + this.playCount + ", playDuration=" + this.playDuration + ", videoForm=" + this.videoForm + ", playAddress=" + this.playAddress.toString() + ')'
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false,
                28660,
                arrayOfNulls(0), Int::class.java
        )
        // Null fields hash to 0 through Kotlin's nullable hashCode. Each running sum is multiplied
        // by 31 before the next field is added, so beans that equals treats as equal get equal
        // hashes.
        return if (proxy.isSupported) proxy.result as Int
        else
            (((((((((this.title.hashCode() * 31 + this.id.hashCode()) * 31) + this.playCount.hashCode()) * 31) + this.playDuration.hashCode()) * 31) + this.videoForm.hashCode()) * 31)
                    + this.playAddress.hashCode())
    }

    override fun equals(
            other: Any?
    ): Boolean {
        val redirect = changeQuickRedirect
        val proxy =
                PatchProxy.proxy(arrayOf(other), this, redirect, false, 28661, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        return if (proxy.isSupported) proxy.result as Boolean
        else {
            // The same instance returns true at once; otherwise all six fields must match by ==,
            // which counts two nulls as equal.
            if (this !== other) {
                if (other is MallLiCaiVideoBean) {
                    if (title == other.title && id == other.id && playCount == other.playCount && playDuration == other.playDuration && videoForm == other.videoForm && playAddress == other.playAddress)
                        return true
                }
                return false
            } else return true
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                        arrayOf(parcel, flags),
                        this,
                        changeQuickRedirect, false,
                        28662,
                        arrayOf<Class<*>>(
                                Parcel::class.java,
                                Int::class.java
                        ), Void.TYPE
                ).isSupported
        ) {
            return
        } else {
            parcel.writeString(title)
            // The flag-then-value encoding lets null survive the round trip: id = 7 writes 1 then
            // 7, while id = null writes only 0, so createFromParcel knows whether to read a second
            // int.
            val id = this.id
            if (id != null) {
                parcel.writeInt(1)
                parcel.writeInt(id)
            } else {
                parcel.writeInt(0)
            }

            val playCount = this.playCount
            if (playCount != null) {
                parcel.writeInt(1)
                parcel.writeInt(playCount)
            } else {
                parcel.writeInt(0)
            }

            parcel.writeString(playDuration)
            val videoForm = this.videoForm
            if (videoForm != null) {
                parcel.writeInt(1)
                parcel.writeInt(videoForm)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(playAddress)
        }
    }

}
