/*
 * Immutable video descriptor holding a height, a width, a nullable url and a nullable coverUrl.
 * equals, hashCode and toString each first defer to the Robust PatchProxy, so a loaded patch can
 * supply the result. Without a patch they compare, hash and print all four fields as a data class
 * would.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class IntroVideo(val height: Int,
                         val url: String?,
                         val width: Int,
                         val coverUrl: String?) : IKeepEntity {
    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 27796, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }

        if (this === other) return true

        // null or any object of another type is unequal; url and coverUrl compare by value, and
        // two nulls match.
        if (other !is IntroVideo) return false

        if (height != other.height) return false
        if (url != other.url) return false
        if (width != other.width) return false
        if (coverUrl != other.coverUrl) return false

        return true
    }


    override fun hashCode(): Int {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27795, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }

        var result = height
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + width
        // coverUrl is folded in last: height 2, null url, width 3 and null coverUrl give 1925
        // after three fields, then 1925*31+0=59675.
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27794, arrayOfNulls<Class<*>>(0), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }

        return "IntroVideo(height=$height, url=$url, width=$width, coverUrl=$coverUrl)"
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
