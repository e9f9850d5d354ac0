/*
 * Holds one immutable config entry: key, integer value, merchant id, name.
 */
package com.zenvetia.happy.cloud.ui.main.mine

import com.zenvetia.core.IKeepEntity

data class DynamicConfig(
    val configKey: String,
    val configValue: Int,
    val merchantId: Int,
    val configName: String
) : IKeepEntity
