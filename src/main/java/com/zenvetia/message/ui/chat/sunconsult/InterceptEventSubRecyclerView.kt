/*
 * A RecyclerView meant to sit inside another scrolling parent. On each dispatched touch it
 * compares the move against the down position, tells the parent whether it may intercept, and then
 * passes the event to normal RecyclerView handling.
 */
package com.zenvetia.message.ui.chat.sunconsult

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class InterceptEventSubRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * Down position in view pixels, updated only on ACTION_DOWN, so every move is measured from
     * the start of the gesture.
     */
    var mLastX: Int = 0;
    var mLastY: Int = 0;

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        var x: Int = event?.x?.toInt() ?: 0;
        var y: Int = event?.y?.toInt() ?: 0;
        val action = event?.action;
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = x
                mLastY = y
            }
            // Ties count as vertical: a move of 10 px across and 10 px down keeps the parent
            // blocked.
            MotionEvent.ACTION_MOVE -> {
                // Let the parent take horizontal drags, keep vertical ones here
                if (Math.abs(x - mLastX) > Math.abs(y - mLastY)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            else -> {

            }
        }
        return super.dispatchTouchEvent(event)
    }

}
