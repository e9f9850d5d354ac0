package com.zenvetia.happy.cloud.ui.main

import android.widget.EditText
import android.widget.TextView
import com.zenvetia.happy.cloud.databinding.ActivityChangePhoneNoBinding

/** The change-phone layout's views under the names ChangePhoneNoActivity uses. */
val ActivityChangePhoneNoBinding.etVerCode: EditText
    get() = mInputVerCodeEt

val ActivityChangePhoneNoBinding.tvOldPhoneNo: TextView
    get() = mOriginPhoneNoTv
