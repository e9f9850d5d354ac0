package com.zenvetia.core.utils.pay

import com.zenvetia.core.IKeepEntity

/** The server's answer to an instalment payment. */
class PayResponse : IKeepEntity {
    var orderNumber: String? = null
    var payUrl: String? = null
}
