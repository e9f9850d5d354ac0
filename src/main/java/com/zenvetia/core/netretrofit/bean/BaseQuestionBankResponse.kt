package com.zenvetia.core.netretrofit.bean

/** The question bank's answer: rs 1 is success, the payload is in resultMessage. */
class BaseQuestionBankResponse<T>(val rs: Int?, val resultMessage: T?)
