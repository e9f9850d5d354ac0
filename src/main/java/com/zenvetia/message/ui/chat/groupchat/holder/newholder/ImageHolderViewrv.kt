package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.message.R
import org.json.JSONObject

/** A picture message; a tap opens it (with the chat's other pictures) in the gallery. */
class ImageHolderViewrv(view: View) : ConsultSendHolderViewrv(view) {

    private val imageView: SimpleDraweeView = view.findViewById(R.id.img)

    override fun bindContent(entity: MessageEntity) {
        val url = urlOf(entity)
        imageView.setImageURI(url)
        imageView.setOnClickListener {
            val chat = presenter?.view ?: return@setOnClickListener
            val urls = ArrayList<String>()
            chat.messages?.forEach { m -> if (m.contentType == entity.contentType) urls.add(urlOf(m)) }
            chat.openImageGallery(urls, urls.indexOf(url).coerceAtLeast(0))
        }
    }

    companion object {
        fun urlOf(entity: MessageEntity): String =
            entity.messageExtra?.url?.takeIf { it.isNotEmpty() }
                ?: runCatching { JSONObject(entity.content).optString("url") }.getOrDefault("")
    }
}
