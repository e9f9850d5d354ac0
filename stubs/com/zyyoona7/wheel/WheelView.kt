// Stand-in for WheelView (com.zyyoona7.wheel, not served): a vertical picker wheel. It shows its items as
// text, the selected one in the middle row, and a drag up or down moves the selection one row per row height.
package com.zyyoona7.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val density = context.resources.displayMetrics.density
    private val rowHeight = 40 * density
    private val visibleRows = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16 * density
    }
    private var selectedBold = false
    private var downY = 0f
    private var downPosition = 0

    /** The items the wheel shows. */
    @get:JvmName("getDataList")
    @set:JvmName("setDataList")
    var data: List<*> = emptyList<Any?>()
        set(value) {
            field = value
            selectedPosition = selectedPosition.coerceIn(0, (value.size - 1).coerceAtLeast(0))
            invalidate()
        }

    /** Turns an item into the text shown for it; toString() when unset. */
    @get:JvmName("getTextFormatterValue")
    @set:JvmName("setTextFormatterValue")
    var textFormatter: ((Any?) -> String)? = null
        set(value) {
            field = value
            invalidate()
        }

    var selectedPosition = 0
        private set

    /** The selected item, or null while the wheel is empty. */
    @get:JvmName("getSelectedItemValue")
    val selectedItem: Any?
        get() = data.getOrNull(selectedPosition)

    fun setData(list: List<*>?) {
        data = list ?: emptyList<Any?>()
    }

    fun setTextFormatter(formatter: (Any?) -> String) {
        textFormatter = formatter
    }

    fun setSelectedPosition(position: Int) {
        if (data.isEmpty()) return
        selectedPosition = position.coerceIn(0, data.size - 1)
        invalidate()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getSelectedItem(): T? = selectedItem as T?

    /** The typeface of the items; bold also draws the selected item bold. */
    fun setTypeface(typeface: Typeface, bold: Boolean) {
        paint.typeface = typeface
        selectedBold = bold
        invalidate()
    }

    private fun textOf(item: Any?): String = textFormatter?.invoke(item) ?: item.toString()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (rowHeight * visibleRows).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val baseline = (paint.descent() + paint.ascent()) / 2
        for (offset in -(visibleRows / 2)..(visibleRows / 2)) {
            val item = data.getOrNull(selectedPosition + offset) ?: continue
            val selected = offset == 0
            paint.color = if (selected) Color.parseColor("#333333") else Color.parseColor("#AAAAAA")
            paint.isFakeBoldText = selected && selectedBold
            canvas.drawText(textOf(item), width / 2f, centerY + offset * rowHeight - baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downPosition = selectedPosition
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val rows = ((downY - event.y) / rowHeight).roundToInt()
                setSelectedPosition(downPosition + rows)
            }
        }
        return true
    }
}
