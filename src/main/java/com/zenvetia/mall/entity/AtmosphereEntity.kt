/*
 * Observable entry for one atmosphere action, pairing an action type and name with a user
 * nickname. shortNickName is worked out from nikeName on every read, so the nikeName setter also
 * notifies BR.shortNickName so that bound views refresh.
 */
package com.zenvetia.mall.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import com.zenvetia.mall.BR

class AtmosphereEntity : BaseObservable(), IKeepEntity {

    @Bindable
    var actionType = 0
        set(actionType) {
            field = actionType
            notifyPropertyChanged(BR.actionType)
        }

    @Bindable
    var nikeName: String = ""
        set(nikeName) {
            field = nikeName
            notifyPropertyChanged(BR.nikeName)
            notifyPropertyChanged(BR.shortNickName)
        }

    @Bindable
    var actionName: String = ""
        set(actionName) {
            field = actionName
            notifyPropertyChanged(BR.actionName)
        }

    //  昵称不足5个字时补两个空格，否则截取前5个字并加省略号
    @Bindable
    var shortNickName: String = ""
        get() {
            // A supported PatchProxy result is returned in place of the computed value. The stored
            // backing field is never read here.
            val patchProxyResult : PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 27634, arrayOfNulls(0), String::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as String
            } else {
                val trimmedLength = TextUtils.getTrimmedLength(nikeName)
                // The length check ignores surrounding whitespace, but the substring works on the
                // raw name. For example, "Tom" gives "Tom  " and "Alexander" gives "Alexa...".
                return if (trimmedLength < 5) {
                    nikeName + "  "
                } else {
                    nikeName.substring(0, 5) + "..."
                }
            }
        }
        set(shortNickName) {
            field = shortNickName
        }

    companion object {
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

}
