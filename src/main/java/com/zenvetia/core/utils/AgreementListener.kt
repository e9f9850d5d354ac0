package com.zenvetia.core.utils

import androidx.fragment.app.DialogFragment

/** The user's answer to the privacy agreement dialog. */
interface AgreementListener {
    fun onAgree(dialog: DialogFragment)
    fun onDisagree()
}
