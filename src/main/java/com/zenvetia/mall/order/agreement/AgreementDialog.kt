package com.zenvetia.mall.order.agreement

import android.app.AlertDialog
import com.zenvetia.mall.entity.AgreementEntity

/**
 * Lets the user pick which agreement to read: a group opens its own list, an agreement is shown
 * on the screen behind.
 */
class AgreementDialog(private val content: List<AgreementEntity>, private val activity: AgreementActivity) {

    fun show() {
        AlertDialog.Builder(activity)
                .setTitle("请选择协议")
                .setItems(content.map { it.name ?: "" }.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    val picked = content[which]
                    val children = picked.children
                    if (!children.isNullOrEmpty()) {
                        AgreementDialog(children, activity).show()
                    } else {
                        activity.showAgreementContent(picked.content ?: "")
                    }
                }
                .show()
    }
}
