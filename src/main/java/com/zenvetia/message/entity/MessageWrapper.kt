/*
 * Groups a list of MessageItemWrapper entries under an integer id; equality and hash use the id
 * and the list's element-wise equals and hashCode.
 */
package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

data class MessageWrapper<T>
(
    var group_id: Int = 0,
    var message_list: MutableList<MessageItemWrapper<T>>? = null
) : IKeepEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageWrapper<*>) return false

        if (group_id != other.group_id) return false
        if (message_list != other.message_list) return false

        return true
    }

    /**
     * Example: group_id 2 with a null list gives 31 * 2 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = group_id
        result = 31 * result + (message_list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageWrapper(group_id=$group_id, message_list=$message_list)"
    }
}
