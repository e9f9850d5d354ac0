/*
 * Shows one message list in a RecyclerView that joins two backing lists, with consult sessions
 * first and plain sessions after them. A position below the consult count indexes
 * consultSessionList, and later positions index sessionList, offset by that count. Consult items
 * pick a refund, SkyNet consult or fallback holder by chat type. Session rows wire a read-status
 * checkbox and a delete view to the registered listener. Callers fill both lists through the
 * setters, which refresh every row.
 */
package com.zenvetia.message.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.zenvetia.core.ChatType
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.greendao.imentity.SessionEntity
import com.zenvetia.core.greendao.imentity.SessionItem
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.ListUtils
import com.zenvetia.message.R
import com.zenvetia.message.ui.adapter.viewholder.RefundHolder
import com.zenvetia.message.ui.adapter.viewholder.SessionBaseHolder
import com.zenvetia.message.ui.adapter.viewholder.SessionHolder
import com.zenvetia.message.ui.adapter.viewholder.SkyNetConsultHolder
import com.zenvetia.message.ui.adapter.viewholder.UnknownHolder

class NewHomeMessageAdapter(val context: Context): BaseRecyclerAdapter<SessionBaseHolder>() {

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_SKY_NET_CONSULT = 1
        const val TYPE_SESSION = 2
        const val TYPE_REFUND = 3
    }

    /**
     * Only TYPE_SESSION rows call these, and nothing is called while no listener is set.
     */
    interface OnSessionActionListener {
        fun onReadStatusChanged(isRead: Boolean, session: SessionEntity)
        fun onDelete(session: SessionEntity)
    }

    private var listener: OnSessionActionListener? = null

    /**
     * Rendered before sessionList, and its size is the offset added to every session position.
     */
    private val consultSessionList = mutableListOf<ConsultSessionEntity>()

    /**
     * Direct edits to this list are not shown until the adapter is notified; the setter does that.
     */
    val sessionList = mutableListOf<SessionEntity>()

    fun setListener(newListener: OnSessionActionListener) {
        listener = newListener
    }

    /**
     * Spans both lists: for example, 2 consults and 3 sessions give 5 rows.
     */
    override fun _getItemCount(): Int {
        return consultSessionList.size + sessionList.size
    }

    /**
     * Consult items are matched by comparing their chat type with ChatType ordinals. A null item,
     * from a position past both lists, and any other item type fall back to TYPE_DEFAULT.
     */
    override fun _getItemViewType(position: Int): Int {
        val item = getItemAt(position)
        when(item){
            is ConsultSessionEntity -> {
                return when (item.getChatType()) {
                    ChatType.REFUND.ordinal -> {
                        TYPE_REFUND
                    }
                    ChatType.SKYNET_CONSULT.ordinal ->{
                        TYPE_SKY_NET_CONSULT
                    }
                    else -> {
                        TYPE_DEFAULT
                    }
                }
            }
            is SessionEntity -> {
                return TYPE_SESSION
            }
            else ->return TYPE_DEFAULT
        }
    }

    /**
     * Every unmatched view type, including TYPE_DEFAULT, gets UnknownHolder.
     */
    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionBaseHolder {
        return when (viewType) {
            TYPE_SKY_NET_CONSULT -> SkyNetConsultHolder(parent)
            TYPE_SESSION -> SessionHolder(parent)
            TYPE_REFUND -> RefundHolder(parent)
            else -> UnknownHolder(parent)
        }
    }

    override fun _onBindViewHolder(holder: SessionBaseHolder, position: Int) {
        val type=_getItemViewType(position)
        val item = getItemAt(position)
        // TYPE_DEFAULT rows have no branch here and are left unbound.
        when (type) {
            TYPE_SKY_NET_CONSULT -> {
                holder.bind(item)
            }
            TYPE_SESSION -> {
                holder.bind(item)
                // Click listeners are set again on every bind. This replaces any listener left on
                // a recycled holder, and each captures the item at this position.
                holder.itemView.findViewById<CheckBox>(R.id.session_read_status)
                    ?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The flag is true when the checkbox text at click time equals the
                            // setup_has_been_read string.
                            listener?.onReadStatusChanged(
                                context.getString(R.string.setup_has_been_read) == holder.itemView.findViewById<CheckBox>(
                                    R.id.session_read_status
                                )?.text.toString(), item as SessionEntity
                            )
                        }
                    })

                holder.itemView.findViewById<TextView>(R.id.session_del)
                    ?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            listener?.onDelete(item as SessionEntity)
                        }
                    })
            }
            TYPE_REFUND -> {
                holder.bind(item)
            }
        }
    }

    /**
     * Returns an adapter position. Any unread consult wins over sessions, an unread session is
     * shifted past the consult rows, and the result is -1 when nothing is unread.
     */
    fun findFirstUnreadIndex(): Int {
        var skynetIndex = -1
        var sessionIndex = -1

        for (index in 0 until consultSessionList.size) {
            if (consultSessionList[index].getUnreadCount() > 0) {
                skynetIndex = index
                break
            }
        }

        for (index in 0 until sessionList.size) {
            if (sessionList[index].getUnreadCount() > 0) {
                sessionIndex = index
                break
            }
        }
        if (skynetIndex >= 0) {
            return skynetIndex
        } else if (sessionIndex >= 0) {
            // For example, with 2 consults all read and the first unread session at sessionList
            // index 1, the result is 3.
            return sessionIndex + consultSessionList.size
        }
        return -1
    }

    /**
     * Maps an adapter position to its entity: with 2 consults, position 3 gives sessionList[1].
     * Positions at or past the total give null.
     */
    fun getItemAt(position: Int): SessionItem? {
        if (position < consultSessionList.size) {
            return consultSessionList[position]
        } else if (position < consultSessionList.size + sessionList.size) {
            return sessionList[position - consultSessionList.size]
        }

        return null
    }

    /**
     * Totals unread counts across both lists, giving the sum for every row.
     */
    fun getUnreadCount(): Int {
        var unreadCount = 0
        for (item in consultSessionList) {
            unreadCount += item.getUnreadCount()
        }

        for (item in sessionList) {
            unreadCount += item.getUnreadCount()
        }

        return unreadCount
    }

    fun setSessionList(newList: List<SessionEntity>) {
        // An empty list is ignored, so the old sessions stay on screen, and this setter cannot
        // clear them.
        if (ListUtils.isEmpty(newList)) {
            return
        }
        sessionList.clear()
        sessionList.addAll(newList)
        // Refreshes every row, since any change in this list also changes the rows after the
        // consult block.
        notifyDataSetChanged()
    }

    fun setConsultSessionList(newList: List<ConsultSessionEntity>) {
        // Follows the same empty-list rule as setSessionList. Replacing consults also shifts the
        // position of every session row.
        if (ListUtils.isEmpty(newList)) {
            return
        }
        consultSessionList.clear()
        consultSessionList.addAll(newList)
        notifyDataSetChanged()
    }
}
