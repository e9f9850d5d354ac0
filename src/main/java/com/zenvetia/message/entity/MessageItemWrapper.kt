/*
 * Holds one entry with a generic payload of type T plus timestamp, id, type and sender fields, and
 * compares, hashes and prints it by all eight fields. MessageWrapper's list equality and hash rest
 * on these.
 */
package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

data class MessageItemWrapper<T>
(
    var create_ts: Int = 0,
    var message_data: T? = null,
    var message_id: Long = 0,
    var message_type: Int = 0,
    var sender_degree: Int = 0,
    var sender_id: Int = 0,
    var sender_name: String? = null,
    var sender_type: Int = 0
) : IKeepEntity {
    /**
     * The star-projected check ignores T, so wrappers with different payload types are equal when
     * all field values match; message_data uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageItemWrapper<*>) return false

        if (create_ts != other.create_ts) return false
        if (message_data != other.message_data) return false
        if (message_id != other.message_id) return false
        if (message_type != other.message_type) return false
        if (sender_degree != other.sender_degree) return false
        if (sender_id != other.sender_id) return false
        if (sender_name != other.sender_name) return false
        if (sender_type != other.sender_type) return false

        return true
    }

    /**
     * Folds fields in declaration order with multiplier 31, letting Int overflow wrap; a null
     * payload or name adds 0, so an all-default instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = create_ts
        result = 31 * result + (message_data?.hashCode() ?: 0)
        result = 31 * result + message_id.hashCode()
        result = 31 * result + message_type
        result = 31 * result + sender_degree
        result = 31 * result + sender_id
        result = 31 * result + (sender_name?.hashCode() ?: 0)
        result = 31 * result + sender_type
        return result
    }

    override fun toString(): String {
        return "MessageItemWrapper(create_ts=$create_ts, message_data=$message_data, message_id=$message_id, message_type=$message_type, sender_degree=$sender_degree, sender_id=$sender_id, sender_name=$sender_name, sender_type=$sender_type)"
    }
}
