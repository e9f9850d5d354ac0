package com.zenvetia.core.layoutmanager

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns a horizontal RecyclerView into pages: a fling or drag stops on one page, and the listener
 * hears the page now shown (from 0).
 */
class PagingScrollHelper {

    interface OnPageChangeListener {
        fun onPageChanged(index: Int)
    }

    private var recyclerView: RecyclerView? = null
    private val snapHelper = PagerSnapHelper()
    private var listener: OnPageChangeListener? = null
    private var page = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = view.layoutManager ?: return
            val snap = snapHelper.findSnapView(layoutManager) ?: return
            val index = layoutManager.getPosition(snap)
            if (index != page) {
                page = index
                listener?.onPageChanged(index)
            }
        }
    }

    fun attachToRecyclerView(view: RecyclerView) {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnScrollListener(scrollListener)
    }

    /** Call after the list's layout manager changes, so paging follows the new one. */
    fun updateLayoutManager() {
        val view = recyclerView ?: return
        snapHelper.attachToRecyclerView(null)
        snapHelper.attachToRecyclerView(view)
    }

    fun scrollToPosition(position: Int) {
        page = position
        recyclerView?.scrollToPosition(position)
    }

    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        this.listener = listener
    }
}
