/*
 * Immutable picture descriptor holding a height, a nullable url and a width. equals, hashCode and
 * toString are written out with data-class behavior, but each one first asks the Robust
 * PatchProxy, so a loaded patch can supply the result instead.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class IntroPic(val height: Int,
                       val url: String?,
                       val width: Int) : IKeepEntity {
    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 27792, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }

        if (this === other) return true

        // null or any object of another type is unequal; otherwise all three fields must match,
        // and two null urls count as equal.
        if (other !is IntroPic) return false

        if (height != other.height) return false
        if (url != other.url) return false
        if (width != other.width) return false

        return true
    }


    override fun hashCode(): Int {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27791, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }

        var result = height
        // Uses the standard 31-multiplier combine over the fields in declaration order, with a
        // null url counting as 0: height 2, null url and width 3 give 2*31+0=62, then
        // 62*31+3=1925.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + width
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27790, arrayOfNulls<Class<*>>(0), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }

        return "IntroPic(height=$height, url=$url, width=$width)"
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
