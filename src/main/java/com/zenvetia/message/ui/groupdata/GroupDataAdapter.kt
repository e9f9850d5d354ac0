/*
 * Holds the rows for the group data list and turns a tap on a row into a GroupRankActivity launch.
 * The activity fills the rows with setItems for a first page and addItems for later pages, and it
 * reads lastItem to get the cursor for the next request. Each row is bound through
 * GroupDataHolder. The request entity built on a tap combines the row's data with the groupId and
 * groupType given to the constructor, and toRankType turns the row's message_type into a
 * GroupRankType. Each method first offers its call to PatchProxy and returns that result when
 * isSupported.
 */
package com.zenvetia.message.ui.groupdata

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.ItemClickCallback
import com.zenvetia.message.entity.GroupDataEntity
import com.zenvetia.message.entity.GroupRankRequestEntity
import com.zenvetia.message.entity.MessageItemWrapper
import com.zenvetia.message.ui.grouprank.GroupRankActivity
import com.zenvetia.message.ui.grouprank.GroupRankType

class GroupDataAdapter(private val mContext: Context, private val groupId: Int, private val groupType: Int) : BaseRecyclerAdapter<GroupDataHolder>() {
    /**
     * Holds only the data rows, and _getItemCount returns its size alone. It starts empty, so
     * lastItem is null until the first setItems or addItems.
     */
    private var items: MutableList<MessageItemWrapper<GroupDataEntity>>

    init {
        items = ArrayList()
    }

    override fun _getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32653, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return items.size
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 32655, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        return GroupDataHolder(parent)
    }

    /**
     * position is used directly as an index into items, so it must lie in 0 until items.size.
     */
    override fun _onBindViewHolder(holder: GroupDataHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, Integer.valueOf(position)), this, changeQuickRedirect, false, 32656, arrayOf<Class<*>>(GroupDataHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        holder.bind(items[position], object : ItemClickCallback<MessageItemWrapper<GroupDataEntity>> {
            override fun onItemClick(item: MessageItemWrapper<GroupDataEntity>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(item), this, changeQuickRedirect, false, 32658, arrayOf<Class<*>>(MessageItemWrapper::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Rows whose message_data is null ignore taps; otherwise the row's rank fields are
                // joined with this adapter's groupId and groupType.
                val data : GroupDataEntity? = item?.message_data
                if (data != null) {
                    val entity = GroupRankRequestEntity(
                            toRankType(item?.message_type),
                            groupId,
                            data.rankCount,
                            data.queryTime,
                            data.title,
                            data.classId,
                            groupType
                    )
                    mContext.startActivity(GroupRankActivity.createIntent(mContext, entity))
                }
            }
        })
    }

    /**
     * Replaces the contents by clearing the old rows and copying in the given ones. An empty list
     * leaves the adapter empty, and later changes to the caller's list do not reach items. The
     * caller must still call notifyDataSetChanged.
     */
    fun setItems(data: List<MessageItemWrapper<GroupDataEntity>>) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 32651, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        if (items.size > 0) {
            items.clear()
        }
        items.addAll(data)
    }

    /**
     * Appends a page after the current rows without looking for rows already present, so the same
     * page added twice appears twice.
     */
    fun addItems(data: List<MessageItemWrapper<GroupDataEntity>>) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 32652, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        items.addAll(data)
    }

    /**
     * Last row in items, or null when items is empty; the activity uses its message_id as the
     * cursor for the next page.
     */
    val lastItem: MessageItemWrapper<GroupDataEntity>?
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32654, arrayOf<Class<*>>(), MessageItemWrapper::class.java)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as MessageItemWrapper<GroupDataEntity>?
            }
            if (items.size == 0) {
                return null
            }
            return items[items.size - 1]
        }

    /**
     * Maps a message_type code to a GroupRankType; for example, 69 gives RANKLIST_ESTIMATED_SCORE.
     * Null and any code not listed give null, and that null is passed on into the request entity.
     */
    fun toRankType(input: Int?): GroupRankType? {

        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(input), this, changeQuickRedirect, false, 32657, arrayOf<Class<*>>(Integer::class.java), GroupRankType::class.java)
        if (result.isSupported) {
            return result.result as GroupRankType?
        }
        return when (input) {
            67 -> GroupRankType.LIVENESS
            69 -> GroupRankType.RANKLIST_ESTIMATED_SCORE
            70 -> GroupRankType.ATTEND
            68 -> GroupRankType.RANKLIST_ESTIMATED_INCREAMENT
            80 -> GroupRankType.RANKLIST_EXERCISES_COUNT
            else -> null
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
