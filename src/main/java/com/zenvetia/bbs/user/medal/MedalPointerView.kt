package com.zenvetia.bbs.user.medal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenvetia.bbs.R

/**
 * The dots under the medal pager, one a page, the current one red. The page count is the pager's
 * (the one beside it in the layout).
 */
class MedalPointerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var redPosition = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private val gap = 10 * resources.displayMetrics.density

    fun setRedPosition(position: Int) {
        redPosition = position
        invalidate()
    }

    private fun pageCount(): Int =
        (parent as? android.view.ViewGroup)?.findViewById<ViewPager>(R.id.medal_detail_pager)?.adapter?.count ?: 0

    override fun onDraw(canvas: Canvas) {
        val count = pageCount()
        if (count <= 1) return
        val start = (width - (count - 1) * gap) / 2
        for (i in 0 until count) {
            paint.color = if (i == redPosition) 0xFFFF4D4F.toInt() else 0xFFD8D8D8.toInt()
            canvas.drawCircle(start + i * gap, height / 2f, radius, paint)
        }
    }
}
