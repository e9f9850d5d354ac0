/*
 * Wraps a tag name as a list item of type 1.
 */
package com.zenvetia.happy.cloud.ui.main.mine

import com.zenvetia.core.IKeepEntity

data class LessonTag(
        val tagName:String
):IKeepEntity , ItemTypeProvider{
    override fun getItemType(): Int {
        return 1
    }
}
