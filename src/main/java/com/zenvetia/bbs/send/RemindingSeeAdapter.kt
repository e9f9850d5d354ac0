/*
 * Binds a list of AtUserEntity items into RecyclerView rows that show an avatar, a type badge, a
 * nickname and an optional bracketed real name. Taps on a row go to the OnUserClickListener given
 * through setListener. The listener is read when the tap happens, so setting it after rows are
 * bound still works, and with none set taps do nothing. ViewHolder looks up a row's views once
 * when it is inflated, so onBindViewHolder only assigns values.
 */
package com.zenvetia.bbs.send

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.span.at.AtUserEntity

/**
 * The adapter reads the list passed in by index and size on each bind, and never calls a notify
 * method on it in this code.
 */
class RemindingSeeAdapter(private val context: Context, private val list: List<AtUserEntity>) : RecyclerView.Adapter<RemindingSeeAdapter.ViewHolder>() {

    private var listener: OnUserClickListener? = null

    fun setListener(listener: OnUserClickListener?) {
        this.listener = listener
    }

    interface OnUserClickListener {
        fun onUserClick(entity: AtUserEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(com.zenvetia.bbs.R.layout.item_post_reminding_see, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = list[position]

        holder.image.setImageURI(entity.avatarUrl)
        // User type 1 shows the VIP mark, 2 the teacher mark, anything else none
        when (entity.userType) {
            1 -> {
                holder.mark.visibility = View.VISIBLE
                holder.mark.setImageResource(com.zenvetia.bbs.R.drawable.zenvetia_vip)
            }
            2 -> {
                holder.mark.visibility = View.VISIBLE
                holder.mark.setImageResource(com.zenvetia.bbs.R.drawable.teacher)
            }
            else -> {
                // Hiding the mark is needed because holders are recycled, and a reused row may
                // still show an earlier row's badge.
                holder.mark.visibility = View.GONE
            }
        }
        holder.nickName.text = entity.userNickName
        val realName = entity.realName
        // Both branches set visibility for the same recycling reason. For example, realName "A"
        // shows "（A）" with full-width brackets, while null or "" hides the view.
        if (TextUtils.isEmpty(realName)) {
            holder.realName.visibility = View.GONE
        } else {
            holder.realName.visibility = View.VISIBLE
            holder.realName.text = "（${realName}）"
        }

        // Each bind installs a new lambda that captures this position's entity, replacing the one
        // a recycled holder had before.
        holder.layout.setOnClickListener {
            listener?.onUserClick(entity)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: SimpleDraweeView = itemView.findViewById(com.zenvetia.bbs.R.id.image)
        val mark: ImageView = itemView.findViewById(com.zenvetia.bbs.R.id.mark)
        val nickName: TextView = itemView.findViewById(com.zenvetia.bbs.R.id.nickName)
        val realName: TextView = itemView.findViewById(com.zenvetia.bbs.R.id.realName)
        /**
         * The view is looked up as a RelativeLayout but stored as a View, since only its click
         * listener is used.
         */
        val layout: View = itemView.findViewById<RelativeLayout>(com.zenvetia.bbs.R.id.layout)
    }

}
