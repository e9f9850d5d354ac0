package com.zenvetia.message.ui.chat.signin.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.message.MessageDrawables
import com.zenvetia.message.MessageIds
import com.zenvetia.message.MessageLayouts

class GroupSigninViewHolder(private val parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(MessageLayouts.item_group_signin_pic, parent, false)
    ) {
    /**
     * The check overlay always gets a drawable, the checked icon or the blank placeholder. A
     * recycled holder therefore never keeps the previous item's check mark.
     */
    fun bindPreview(previewUrl: String?, checked: Boolean) {
        itemView.findViewById<SimpleDraweeView>(MessageIds.item_signin_preview).setImageURI(previewUrl)
        if (checked) {
            itemView.findViewById<SimpleDraweeView>(MessageIds.item_signin_check)
                .actualImageResource = MessageDrawables.icon_group_signin_checked
        } else {
            itemView.findViewById<SimpleDraweeView>(MessageIds.item_signin_check)
                .actualImageResource = MessageDrawables.icon_image_emoji_blank_placeholder
        }
    }
}
