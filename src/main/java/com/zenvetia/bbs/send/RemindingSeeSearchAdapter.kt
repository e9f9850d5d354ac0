/*
 * Shows the users found by an @-mention search as a list, with the search keyword highlighted in
 * each nickname and bracketed real name, and passes a tapped row's user to the registered
 * listener. The keyword is read only when a row is bound, and setKeyWord does not redraw anything,
 * so callers set the keyword before replaceItems, whose notifyDataSetChanged then binds every row
 * with it.
 */
package com.zenvetia.bbs.send

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.bbs.R
import com.zenvetia.core.span.at.AtUserEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils

/**
 * The list passed in is kept by reference and changed in place by clear and replaceItems, so the
 * caller's list changes along with it.
 */
class RemindingSeeSearchAdapter(private val context: Context, private val items: MutableList<AtUserEntity>) : BaseRecyclerAdapter<RemindingSeeSearchAdapter.ViewHolder>() {
    private var keyWord: String = ""
    private var listener: OnAtUserClickListener? = null

    override fun _onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_post_reminding_see, group, false))
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row image comes from the user's portrait; the mark icon and real-name row are set or
        // hidden on every bind because recycled holders keep the last row's state.
        val user = items[position]
        holder.image.setImageURI(user.portrait)
        // "V" marks a VIP user, "T" marks a teacher
        when (user.markType) {
            "V" -> {
                holder.markView.visibility = View.VISIBLE
                holder.markView.setImageResource(R.drawable.zenvetia_vip)
            }
            "T" -> {
                holder.markView.visibility = View.VISIBLE
                holder.markView.setImageResource(R.drawable.teacher)
            }
            else -> holder.markView.visibility = View.GONE
        }
        // The highlight colour is a fixed blue and is parsed again on every bind.
        val highLightColor = Color.parseColor("#197EE0")

        holder.nickNameView.text = DensityUtils.highlightKeyword(highLightColor, user.nickName, keyWord)
        val realName = user.realName
        if (TextUtils.isEmpty(realName)) {
            holder.realNameView.visibility = View.GONE
        } else {
            // extra brackets are added when the keyword itself starts or ends with one
            val builder = StringBuilder("（").apply {
                // This is set back to VISIBLE because a recycled holder may still be GONE from an
                // earlier row with no real name.
                holder.realNameView.visibility = View.VISIBLE
                if (keyWord.startsWith("（")) append("（")
                append(realName)
                append("）")
                if (keyWord.endsWith("）")) append("）")
            }
            holder.realNameView.text = DensityUtils.highlightKeyword(highLightColor, builder.toString(), keyWord)
        }

        // The listener is read when the row is tapped, not when it is bound, so a later
        // setListener applies to rows already on screen; with a null listener a tap does nothing.
        holder.layout.setOnClickListener {
            listener?.onAtUserClick(user)
        }
    }

    override fun _getItemCount(): Int {
        return items.size
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setListener(l: OnAtUserClickListener?) {
        listener = l
    }

    /**
     * No redraw happens here; rows already bound keep their old highlight until they are bound
     * again.
     */
    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    fun replaceItems(list: List<AtUserEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image = itemView.findViewById<SimpleDraweeView>(R.id.image)
        val markView = itemView.findViewById<ImageView>(R.id.mark)
        val nickNameView = itemView.findViewById<TextView>(R.id.nickName)
        val realNameView = itemView.findViewById<TextView>(R.id.realName)
        val layout: View = itemView.findViewById<RelativeLayout>(R.id.layout)
    }

    interface OnAtUserClickListener {
        fun onAtUserClick(user: AtUserEntity)
    }
}
