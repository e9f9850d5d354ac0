/*
 * Groups a subscription flag, a header picture, a video type and a list of MallLiCaiVideoBean
 * entries, and parcels the whole group in one pass. writeToParcel writes the scalars, then the
 * list length, then each entry through the entry's own writeToParcel. createFromParcel reads the
 * same sequence back and rebuilds each entry with MallLiCaiVideoBean.CREATOR. As in the entry
 * bean, each method other than describeContents and newArray first offers the call to PatchProxy
 * and uses the patch's result when it reports isSupported.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class MallMoneyClassBean(

    val isSubscribe: Boolean?,

    val headPicture: String?,
    val videoType: Int?,

    val list: List<MallLiCaiVideoBean>
) : IKeepEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallMoneyClassBean> = object : Parcelable.Creator<MallMoneyClassBean> {
            override fun createFromParcel(parcel: Parcel): MallMoneyClassBean {
                val proxy =
                        PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 28669, arrayOf<Class<*>>(Parcel::class.java), MallMoneyClassBean::class.java)
                return if (proxy.isSupported) proxy.result as MallMoneyClassBean else {
                    val modelObj = MallMoneyClassBean(
                            isSubscribe = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                            headPicture = parcel.readString(),
                            videoType = if (parcel.readInt() != 0) parcel.readInt() else null,
                            list = ArrayList<MallLiCaiVideoBean>().apply {
                                // The count is read once, when the range is built, and the loop
                                // variable is unused. Each pass consumes one whole entry from the
                                // parcel, so a count of 2 reads two entries back to back.
                                for (size in 0 until parcel.readInt()) {
                                    this.add(MallLiCaiVideoBean.CREATOR.createFromParcel(parcel))
                                }
                            }
                    )
                    modelObj
                }
            }

            override fun newArray(size: Int): Array<MallMoneyClassBean?> {
                return arrayOfNulls<MallMoneyClassBean?>(size)
            }
        }
        /**
         * Null until a Robust patch sets it; while it is null, the proxy calls in this class fall
         * through to the normal bodies.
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
                28665,
                arrayOfNulls(
                        0
                ),
                String::class.java
        )

        if (proxy.isSupported)

            return proxy.result as String

        else

            return "MallMoneyClassBean(isSubscribe=" + this.isSubscribe + ", headPicture=" + this.headPicture + ", videoType=" + this.videoType + ", list=" + this.list + ')'
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false,
                28666,

                arrayOfNulls(0), Int::class.java
        )
        // Nulls hash to 0, and the list's hash is built from its entries' hashCode in order, so
        // groups with equal entries in the same order hash alike.
        return if (proxy.isSupported) proxy.result as Int
        else {
            ((((((this.isSubscribe.hashCode() * 31 + this.headPicture.hashCode()) * 31) + this.videoType.hashCode()) * 31)
                    + this.list.hashCode()))
        }

    }

    override fun equals(
            other: Any?
    ): Boolean {
        val proxy = PatchProxy.proxy(
                arrayOf(other),
            this, changeQuickRedirect,
                false,
                28667,
                arrayOf<Class<*>>(
                        Any::class.java
                ), Boolean::class.java
        )
        return if (proxy.isSupported) proxy.result as Boolean
        else {
            if (this !== other) {
                if (other is MallMoneyClassBean) {
                    // list == other.list compares the lists element by element with
                    // MallLiCaiVideoBean.equals, so both length and order must match.
                    if (isSubscribe == other.isSubscribe && headPicture == other.headPicture && videoType == other.videoType && list == other.list)
                        return true
                }
                return false
            } else return true
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val proxy =
                PatchProxy.proxy(
                        arrayOf(parcel, flags),
                        this,
                        changeQuickRedirect,
                        false,
                        28668,
                        arrayOf<Class<*>>(
                                Parcel::class.java,
                                Int::class.java
                        ), Void.TYPE
                )
        if (proxy.isSupported) {
            return
        } else {
            // let returns the Unit from writeInt, which is non-null, so the elvis branch writes
            // the lone 0 only when the field itself is null.
            isSubscribe?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(headPicture)
            videoType?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            // The length goes first so createFromParcel knows how many entries follow. Entries
            // carry no null marker of their own, since the list type holds only non-null beans.
            parcel.writeInt(list.size)
            list.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        }
    }

}
