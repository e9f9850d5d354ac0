package com.zenvetia.core.utils

import android.content.Context
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.entity.MockOrTikuEntity

/** Opens a mock exam card of the learn tab. */
object ExamJumper {

    /** Opens the exam guide of the card's mock exam; a card without params opens nothing. */
    @JvmStatic
    fun jump(entity: MockOrTikuEntity?, context: Context?) {
        val params = entity?.params ?: return
        AppRouter.openExamGuide(params.mockExamId, 0)
    }
}
