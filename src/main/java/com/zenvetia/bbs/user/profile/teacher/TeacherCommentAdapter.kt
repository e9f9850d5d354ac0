/*
 * A RecyclerView adapter that shows teacher comments, one inflated item_teacher_comment row each,
 * and reports avatar taps to an optional listener. The row count comes from the current list and
 * is zero when the list is null. Rows are filled by the inner ViewHolder, which reads the
 * adapter's comments field at bind time. Because of that, updateComments only has to swap the list
 * and call notifyDataSetChanged to rebind every row. Each method first hands its call to
 * PatchProxy and returns that result, or returns early, when the call is reported as supported.
 */
package com.zenvetia.bbs.user.profile.teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.R
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.ui.customView.StarView

class TeacherCommentAdapter(
    private var context: Context?,
    private var comments: List<TeacherCommentEntity>?,
    private var listener: OnAvatarClickListener?
) : BaseRecyclerAdapter<TeacherCommentAdapter.ViewHolder>() {

    /**
     * Receives the comment that was captured when the tapped row was last bound.
     */
    interface OnAvatarClickListener {
        fun onAvatarClick(comment: TeacherCommentEntity?)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Fills the row at position. view_line is hidden on row 0 and shown on every other row, so
         * with three comments only the first row has no line.
         */
        fun bindData(position: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(position)), this, changeQuickRedirect, false, 10031,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE).isSupported
            ) {
                return
            }
            itemView.findViewById<View>(R.id.view_line).visibility =
                if (position == 0) View.GONE else View.VISIBLE
            val comment =
                if (comments != null) comments!![position] else null
            // Null text fields are replaced, so a recycled row never keeps the previous comment's
            // values.
            if (comment != null) {
                itemView.findViewById<SimpleDraweeView>(R.id.iv_avatar).setImageURI(
                    if (comment.userImageUrl != null) comment.userImageUrl else ""
                )
                itemView.findViewById<TextView>(R.id.tv_nickname).text =
                    if (comment.userNickName != null) comment.userNickName else ""
                itemView.findViewById<TextView>(R.id.tv_date).text =
                    if (comment.addTime != null) comment.addTime else ""
                itemView.findViewById<StarView>(R.id.starView).setLevel(comment.level)
                itemView.findViewById<TextView>(R.id.tv_content).text =
                    if (comment.content != null) comment.content else ""
            }
            // A new listener is set on every bind and replaces the recycled one, so a tap reports
            // the comment bound to this holder most recently.
            itemView.findViewById<SimpleDraweeView>(R.id.iv_avatar)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(v),
                                this,
                                changeQuickRedirect,
                                false,
                                10032,
                                arrayOf<Class<*>?>(View::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // With no listener, avatar taps do nothing.
                        if (listener != null) {
                            listener!!.onAvatarClick(comment)
                        }
                    }
                })
        }
    }

    private val inflater: LayoutInflater

    /**
     * Stores the caller's list itself, so later changes to that list appear only after another
     * notify.
     */
    fun updateComments(comments: List<TeacherCommentEntity>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(comments), this, changeQuickRedirect, false, 10030, arrayOf<Class<*>?>(
                MutableList::class.java), Void.TYPE).isSupported
        ) {
            return
        }
        this.comments = comments
        notifyDataSetChanged()
    }

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * A null list counts as zero rows; three comments give 3.
     */
    override fun _getItemCount(): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            10027,
            arrayOf<Class<*>?>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        return comments?.size ?: 0
    }

    /**
     * A null holder is skipped.
     */
    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(holder, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                10029,
                arrayOf<Class<*>?>(ViewHolder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        holder?.bindData(position)
    }

    /**
     * There is only one view type, and viewType is not read. The parent is passed with
     * attachToRoot false, so the row gets layout params suited to the RecyclerView, which attaches
     * the row itself.
     */
    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(parent, Integer.valueOf(viewType)),
            this,
            changeQuickRedirect,
            false,
            10028,
            arrayOf<Class<*>?>(
                ViewGroup::class.java,
                Int::class.javaPrimitiveType
            ),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val view = inflater.inflate(R.layout.item_teacher_comment, parent, false)
        return ViewHolder(view)
    }

    /**
     * A static redirect read by every PatchProxy call in this adapter, its ViewHolder and the
     * avatar click listener.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
