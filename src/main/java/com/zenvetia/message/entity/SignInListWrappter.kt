/*
 * Pairs a non-null SignInRecordEntity list with a non-null SignInStatisticEntity list; equality
 * and hash delegate to list equals and hashCode, so element order matters.
 */
package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

data class SignInListWrappter(
    var recordList: List<SignInRecordEntity>,
    var statisticList: List<SignInStatisticEntity>
) : IKeepEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInListWrappter) return false

        if (recordList != other.recordList) return false
        if (statisticList != other.statisticList) return false

        return true
    }

    /**
     * A list's hash comes from its elements, so each record's hashCode feeds into this result.
     */
    override fun hashCode(): Int {
        var result = recordList.hashCode()
        result = 31 * result + statisticList.hashCode()
        return result
    }

    override fun toString(): String {
        return "SignInListWrappter(recordList=$recordList, statisticList=$statisticList)"
    }
}
