/*
 * Holds one inflated avatar view and loads a URL string into its Fresco SimpleDraweeView;
 * HomeFreeCourseAutoRVAdapter creates these holders and calls bindAvatarUrl for each position.
 */
package com.zenvetia.mall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.mall.R
class FreeLearnAvatarHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.item_free_course_auto_rv_avatar, parent, false)) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun bindAvatarUrl(url: String) {
        if (PatchProxy.proxy(arrayOf(url), this, changeQuickRedirect, false, 26997, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        with(itemView) {
            // Fresco parses the string into a Uri and fetches the image asynchronously, so the
            // view may briefly show its placeholder or an earlier image.
            findViewById<SimpleDraweeView>(R.id.item_vt_avatar).setImageURI(url)
        }
    }
}
