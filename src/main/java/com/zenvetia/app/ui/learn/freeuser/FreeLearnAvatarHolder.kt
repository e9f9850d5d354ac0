/*
 * Holds one avatar cell inflated from the avatar item layout and shows an image loaded from a URL
 * in its Fresco SimpleDraweeView.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.happy.cloud.R

class FreeLearnAvatarHolder(parent: ViewGroup): RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_free_learn_vt_avatar, parent, false)
) {

    fun bindAvatar(url: String) {
        // The view is looked up again on every bind instead of being cached, and Fresco loads the
        // image asynchronously.
        itemView.findViewById<SimpleDraweeView>(R.id.item_vt_avatar).apply {
            setImageURI(url)
        }
    }
}
