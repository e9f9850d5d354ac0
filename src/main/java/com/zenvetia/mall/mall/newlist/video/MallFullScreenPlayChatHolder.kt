/*
 * Inflates one chat row per holder without attaching it to the parent, then copies an item's
 * avatar, nickname and action text into that row whenever the adapter binds it.
 */
package com.zenvetia.mall.mall.newlist.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.mall.R
import kotlinx.android.synthetic.main.item_mall_full_screen_playr_chat.view.*

class MallFullScreenPlayChatHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_mall_full_screen_playr_chat, parent, false)
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun bindData(bean: MallVideoAtmosBean?) {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(bean), this, changeQuickRedirect, false, 28769, arrayOf<Class<*>>(MallVideoAtmosBean::class.java), Void.TYPE)
            if (proxy.isSupported) return
        }
        // A null item returns before any view is touched, so a recycled row keeps the avatar and
        // text of whatever it last showed.
        if (bean == null) {
            return
        }
        itemView.item_avatar.setImageURI(bean.profileUrl)
        itemView.item_name.text = bean.nickName
        itemView.item_status.text = bean.actionName
    }
}
