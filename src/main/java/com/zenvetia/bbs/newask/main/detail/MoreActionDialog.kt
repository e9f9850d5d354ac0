package com.zenvetia.bbs.newask.main.detail

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zenvetia.core.utils.AccountUtils

/**
 * The question's "more" menu: refresh (op 0), and delete (op 1) for the question's own author
 * ([authorId]).
 */
class MoreActionDialog(
    private val context: Context,
    private val authorId: Int,
    private val onAction: (Int) -> Unit
) {
    fun show() {
        val own = authorId != 0 && authorId == AccountUtils.getIntId(context)
        val items = if (own) arrayOf("刷新", "删除") else arrayOf("刷新")
        AlertDialog.Builder(context)
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                onAction(which)
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
