/*
 * Immutable holder of two integer values defaulting to 0 and an optional link.
 */
package com.zenvetia.happy.cloud.entity

import com.zenvetia.core.IKeepEntity

data class MockShowEntity(
        val remindShow: Int = 0,
        val tabShow: Int = 0,
        val linkUrl: String? = null
) : IKeepEntity
