/*
 * Row holder for a grid of sign-in pictures. It inflates its own item layout from the parent's
 * context, and bindPreview loads the preview image and sets a check overlay that shows whether the
 * picture is chosen.
 */
package com.zenvetia.message.ui.chat.signin.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.message.R
class GroupSigninViewHolder(private val parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_group_signin_pic, parent, false)
    ) {
    fun bindPreview(previewUrl: String?, checked: Boolean) {
        itemView.findViewById<SimpleDraweeView>(R.id.item_signin_preview).setImageURI(previewUrl)
        // Both branches assign an image, so a recycled row never keeps the checked mark from its
        // previous binding.
        if (checked) {
            itemView.findViewById<SimpleDraweeView>(R.id.item_signin_check)
                .actualImageResource = R.drawable.icon_group_signin_checked
        } else {
            itemView.findViewById<SimpleDraweeView>(R.id.item_signin_check)
                .actualImageResource = R.drawable.icon_image_emoji_blank_placeholder
        }
    }
}
