package com.zenvetia.bbs.db.dao

import android.content.Context

/** Keeps the questions the user opened, newest first (at most [MAX]), on this device. */
object DaoInserter {
    private const val PREFS = "bbs_viewed_questions"
    private const val KEY = "topicIds"
    const val MAX = 50

    @JvmStatic
    fun insert(context: Context, topicId: Int) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val ids = viewed(context).filter { it != topicId }.toMutableList()
        ids.add(0, topicId)
        prefs.edit().putString(KEY, ids.take(MAX).joinToString(",")).apply()
    }

    @JvmStatic
    fun viewed(context: Context): List<Int> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "").orEmpty()
            .split(",").mapNotNull { it.toIntOrNull() }
}
