/*
 * Feeds the chat rows under the full-screen video. The holder inflates each row, and binding maps
 * every adapter position back onto the data list by modulo, so a list of four or more items
 * repeats as it scrolls. Each method first checks the shared static changeQuickRedirect. When
 * PatchProxy reports the call as supported, the method returns the proxy's result instead of
 * running its own body.
 */
package com.zenvetia.mall.mall.newlist.video

import android.content.Context
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

class MallFullScreenPlayChatAdapter(
    context: Context
) : BaseNoHeadRecyclerAdapter<MallVideoAtmosBean, MallFullScreenPlayChatHolder>(context) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 数据少于4条时返回实际条数；
     * 否则返回Int.MAX_VALUE，配合onBindViewHolder中的取模实现循环滚动
     */
    override fun getItemCount(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28767, arrayOfNulls<Class<*>>(0), Int::class.java)
            if (proxy.isSupported) return proxy.result as Int
        }
        return if (getDataList().size < 4) getDataList().size else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MallFullScreenPlayChatHolder {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 28766, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), MallFullScreenPlayChatHolder::class.java)
            if (proxy.isSupported) return proxy.result as MallFullScreenPlayChatHolder
        }
        return MallFullScreenPlayChatHolder(parent)
    }

    override fun onBindViewHolder(holder: MallFullScreenPlayChatHolder, position: Int) {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 28768, arrayOf(MallFullScreenPlayChatHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            if (proxy.isSupported) return
        }
        // Wraps the position into the list: with 5 items, position 12 binds item 12 % 5 = 2. An
        // empty list reports a count of 0, so no bind reaches this division by zero.
        val viewHolderData = getDataList()[position % getDataList().size]
        holder.bindData(viewHolderData)
    }
}
