package com.zenvetia.core.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.util.TypedValue

/**
 * Draws its text (a digit of a count) in a rounded box: [textColor] on [backgroundColor], text of
 * [textSizeSp] sp, corners of [radiusDp], inner padding and outer margins in dp.
 */
class RoundCountSpan(
    context: Context,
    private val textColor: Int,
    private val backgroundColor: Int,
    textSizeSp: Float,
    radiusDp: Float,
    paddingHorizontalDp: Float,
    paddingTopDp: Float,
    paddingBottomDp: Float,
    marginLeftDp: Float,
    marginTopDp: Float,
    marginRightDp: Float
) : ReplacementSpan() {

    private val metrics = context.resources.displayMetrics
    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, metrics)

    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, metrics)
    private val radius = dp(radiusDp)
    private val paddingH = dp(paddingHorizontalDp)
    private val paddingTop = dp(paddingTopDp)
    private val paddingBottom = dp(paddingBottomDp)
    private val marginLeft = dp(marginLeftDp)
    private val marginTop = dp(marginTopDp)
    private val marginRight = dp(marginRightDp)

    private fun textPaint(paint: Paint) = Paint(paint).also {
        it.textSize = textSize
        it.color = textColor
        it.isAntiAlias = true
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val width = textPaint(paint).measureText(text, start, end)
        return (marginLeft + paddingH + width + paddingH + marginRight).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val tp = textPaint(paint)
        val width = tp.measureText(text, start, end)
        val fm = tp.fontMetrics
        val boxTop = y + fm.ascent - paddingTop + marginTop
        val boxBottom = y + fm.descent + paddingBottom
        val left = x + marginLeft
        val bg = Paint(paint).also {
            it.color = backgroundColor
            it.isAntiAlias = true
            it.style = Paint.Style.FILL
        }
        canvas.drawRoundRect(RectF(left, boxTop, left + paddingH * 2 + width, boxBottom), radius, radius, bg)
        canvas.drawText(text, start, end, left + paddingH, y.toFloat(), tp)
    }
}
