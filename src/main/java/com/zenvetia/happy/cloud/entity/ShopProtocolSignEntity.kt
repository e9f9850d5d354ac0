/*
 * Immutable holder of a merchant id, order serial number and protocol-signing URL, all nullable.
 */
package com.zenvetia.happy.cloud.entity

import com.zenvetia.core.IKeepEntity

data class ShopProtocolSignEntity(
        val merchantId: String? = null,
        val orderSerialNo: String? = null,
        val protocolSignUrl: String? = null
) : IKeepEntity
