/*
 * A shared, stateless click listener that ignores every tap; AppInstalmentHolder installs it on
 * fixed-instalment rows.
 */
package com.zenvetia.mall.adapter

import android.view.View

import com.meituan.robust.ChangeQuickRedirect

internal object NoOpClickListener : View.OnClickListener {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun onClick(view: View?) {

    }

}
