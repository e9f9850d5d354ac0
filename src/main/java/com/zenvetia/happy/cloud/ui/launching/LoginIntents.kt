package com.zenvetia.happy.cloud.ui.launching

import android.content.Context
import android.content.Intent

/** VerificationCodeActivity.newIntent under the names its callers use. */
fun VerificationCodeActivity.Companion.createIntent(context: Context, phoneNum: String, password: String, type: Int): Intent =
        newIntent(context, phoneNum, password, type)

val VerificationCodeActivity.Companion.intentFactory: VerificationCodeActivity.Companion
    get() = this

/** SetPwdActivity.createIntent under the name its callers use. */
fun SetPwdActivity.Companion.newIntent(context: Context, phoneNum: String?, status: Int, loginType: Int): Intent =
        createIntent(context, phoneNum, status, loginType)
