/*
 * Inflates the notice header layout into itself when constructed. The binding is not kept, so
 * nothing later refers to the inflated views.
 */
package com.zenvetia.happy.cloud.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.happy.cloud.databinding.HeaderHomeLearnPayuserNoticeBinding

class HomeLearnNoticeHeaderView(context: Context) :
    RelativeLayout(context) {

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
        HeaderHomeLearnPayuserNoticeBinding.inflate(inflater, this, true)
    }


}
