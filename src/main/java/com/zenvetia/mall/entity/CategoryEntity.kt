/*
 * Models a category as an observable, Serializable entity and builds it from org.json data.
 * parseJsonArray passes each array slot to parseJsonObject, which copies five keys through the
 * setters, so each assignment fires a binding notification. The companion also holds MORE, a fixed
 * entry built with the three-argument constructor. Each companion method starts with a PatchProxy
 * check, and a supported result takes the place of the method body.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.mall.BR
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class CategoryEntity : BaseObservable, Serializable {

    @Bindable
    var categoryId: Int = 0
        set(categoryId) {
            field = categoryId
            notifyPropertyChanged(BR.categoryId)
        }

    @Bindable
    var categoryIcon: String = ""
        set(categoryIcon) {
            field = categoryIcon
            notifyPropertyChanged(BR.categoryIcon)
        }

    @Bindable
    var categoryName: String = ""
        set(categoryName) {
            field = categoryName
            notifyPropertyChanged(BR.categoryName)
            // Bound views of actionKey are refreshed whenever the name changes.
            notifyPropertyChanged(BR.actionKey)
        }

    @Bindable
    var sort: Int = 0
        set(sort) {
            field = sort
            notifyPropertyChanged(BR.sort)
        }

    @Bindable
    var categoryIsOpen: Int = 0
        set(categoryIsOpen) {
            field = categoryIsOpen
            notifyPropertyChanged(BR.categoryIsOpen)
        }

    @Bindable
    var actionKey: String = ""
        get() {
            // Always returns the same constant, whatever value was last passed to the setter.
            return "click_firstlist"
        }
        set(actionKey) {
            if (PatchProxy.proxy(arrayOf<Any>(actionKey), this, changeQuickRedirect, false, 27642, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = actionKey
        }

    companion object {

        var changeQuickRedirect : ChangeQuickRedirect? = null

        fun parseJsonObject(json: JSONObject?): CategoryEntity? {

            val patchProxyResult : PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(json), this, changeQuickRedirect, false, 27643, arrayOf<Class<*>>(JSONObject::class.java), CategoryEntity::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as CategoryEntity
            }
            if (json == null) {
                return null
            }
            // Missing keys fall back to 0 from optInt and an empty string from optString, so a
            // partial object still yields an entity.
            val data = CategoryEntity()
            data.categoryId = json.optInt("categoryId")
            data.categoryIcon = json.optString("categoryIcon")
            data.categoryName = json.optString("categoryName")
            data.sort = json.optInt("sort")
            data.categoryIsOpen = json.optInt("categoryIsOpen")
            return data
        }

        /**
         * Has id 0 and a sort of Integer.MAX_VALUE, the largest value the sort field can hold. It
         * is created once along with the companion, and every caller gets the same instance.
         */
        val MORE: CategoryEntity = CategoryEntity(0, "更多", Integer.MAX_VALUE)
            get() {

                val patchProxyResult : PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 27645, arrayOfNulls(0), CategoryEntity::class.java)
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as CategoryEntity
                } else {
                    return field
                }
            }

        fun parseJsonArray(array: JSONArray?): List<CategoryEntity?>? {

            val patchProxyResult : PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(array), this, changeQuickRedirect, false, 27644, arrayOf<Class<*>>(JSONArray::class.java), List::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as List<CategoryEntity?>?
            }

            if (array == null) {
                return null
            }
            // Keeps one slot per array index, and an entry that is not a JSON object becomes null.
            // For example, [{"categoryId":3}, 7] gives [an entity with id 3, null].
            val dataList = ArrayList<CategoryEntity?>()
            val length = array.length()
            for (i in 0 until length) {
                dataList.add(parseJsonObject(array.optJSONObject(i)))
            }
            return dataList
        }
    }

    constructor() {}

    /**
     * Chains to the empty constructor and then assigns through the setters, so the notifications
     * fire before any observer could be attached.
     */
    constructor(categoryId: Int, categoryName: String, sort: Int) : this() {
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.sort = sort

    }

}
