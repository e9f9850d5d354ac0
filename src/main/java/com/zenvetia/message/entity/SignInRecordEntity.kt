/*
 * Holds one sign-in row: a user id and six nullable strings, none defaulted, so every value must
 * be passed at construction. Equality, hash and text cover all seven fields, and
 * SignInListWrappter relies on them.
 */
package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

data class SignInRecordEntity(
    var pictureUrl: String?,
    var signInTime: String?,
    var userId: Int,
    var avatar: String?,
    var nickname: String?,
    var date: String?,
    var time: String?
) : IKeepEntity {
    /**
     * A null field matches only a null field in the other object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInRecordEntity) return false

        if (pictureUrl != other.pictureUrl) return false
        if (signInTime != other.signInTime) return false
        if (userId != other.userId) return false
        if (avatar != other.avatar) return false
        if (nickname != other.nickname) return false
        if (date != other.date) return false
        if (time != other.time) return false

        return true
    }

    /**
     * Each null string adds 0 before the next multiply by 31; with all strings null and userId 5,
     * the result is 5 * 31^4 = 4617605.
     */
    override fun hashCode(): Int {
        var result = pictureUrl?.hashCode() ?: 0
        result = 31 * result + (signInTime?.hashCode() ?: 0)
        result = 31 * result + userId
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SignInRecordEntity(pictureUrl=$pictureUrl, signInTime=$signInTime, userId=$userId, avatar=$avatar, nickname=$nickname, date=$date, time=$time)"
    }
}
