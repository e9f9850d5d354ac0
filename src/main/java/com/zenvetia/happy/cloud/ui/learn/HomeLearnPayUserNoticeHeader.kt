/*
 * Constraint layout that lets others read a notice-header binding, which only this class can
 * assign.
 */
package com.zenvetia.happy.cloud.ui.learn

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvetia.happy.cloud.databinding.HeaderHomeLearnPayuserNoticeBinding

class HomeLearnPayUserNoticeHeader : ConstraintLayout {
    lateinit var binding: HeaderHomeLearnPayuserNoticeBinding
        private set

    constructor(context: Context) : super(context)


}
