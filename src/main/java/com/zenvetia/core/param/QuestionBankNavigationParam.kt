package com.zenvetia.core.param

/** The body of the question-bank navigation request: the order's province and subject, and the kinds wanted. */
data class QuestionBankNavigationParam(
    val provinceId: String? = null,
    val subjectId: String? = null,
    val questionBankTypeList: Array<String>? = null
) {
    override fun equals(other: Any?): Boolean =
        other is QuestionBankNavigationParam && provinceId == other.provinceId && subjectId == other.subjectId &&
            questionBankTypeList.contentEquals(other.questionBankTypeList)

    override fun hashCode(): Int =
        31 * (31 * (provinceId?.hashCode() ?: 0) + (subjectId?.hashCode() ?: 0)) + questionBankTypeList.contentHashCode()
}
