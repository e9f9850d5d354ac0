package com.zenvetia.core.utils

import java.text.DecimalFormat

object AmountUtils {
    /** Money with two decimals: 1234.5 gives "1234.50". */
    @JvmStatic
    fun formatAmount(amount: Double?): String = DecimalFormat("0.00").format(amount ?: 0.0)
}
