/*
 * Frame layout with a read-only binding for the operation header; only this class can set it.
 */
package com.zenvetia.happy.cloud.ui.learn

import android.content.Context
import android.widget.FrameLayout
import com.zenvetia.happy.cloud.databinding.HeaderHomeLearnPayuserOperationV2Binding

class HomeLearnPayUserOperationHeaderV2 : FrameLayout {
    lateinit var binding: HeaderHomeLearnPayuserOperationV2Binding
        private set

    constructor(context: Context) : super(context)



}
