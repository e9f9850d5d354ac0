/*
 * Groups the courses held on one attendance date. The data-class equals, hashCode and toString are
 * replaced by hand-written versions, and each of them returns a supported PatchProxy result first.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class ClassDateEntity(var attendDate: String? = "",
                           var courseList: List<CourseEntity>){
    companion object {
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult : PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 27650, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) {
            return true
        }
        // Equality requires the same type and matching attendDate and courseList compared with ==,
        // so two null dates count as equal.
        if (other !is ClassDateEntity) {
            return false
        } else {
            val entity = other as ClassDateEntity?
            return if (this.attendDate == entity!!.attendDate && this.courseList == entity.courseList) {
                true
            } else {
                false
            }
        }
    }

    override fun hashCode(): Int {

        val patchProxyResult : PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 27649, emptyArray(), Integer.TYPE)
        // Multiplies the date's hash by 31 and adds the list's hash, with a null date counting as
        // 0. For example, a null attendDate gives just courseList.hashCode().
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else (this.attendDate?.hashCode() ?: 0) * 31 + this.courseList.hashCode()

    }

    override fun toString(): String {

        val patchProxyResult : PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 27648, emptyArray(), String::class.java)
        // The output looks like ClassDateEntity(attendDate=..., courseList=...), with the list
        // shown through its own toString.
        return if (patchProxyResult.isSupported) patchProxyResult.result as String else "ClassDateEntity(attendDate=" + this.attendDate + ", courseList=" + this.courseList + ")"
    }
}
