package com.zenvetia.course.ui.Download

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A download's button: its word says what a tap does next (download, pause, resume, open), and a
 * running or paused download fills it from the left by its progress.
 *
 * Kotlin callers read and set [status] as a [State]; Java callers (the courseware list) use
 * getStatus()/setStatus() with the same states under the name [Status].
 */
class DownloadStateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    enum class State { INITIAL, WAIT, START, STOP, DONE, ERROR }

    enum class Status { INITIAL, WAIT, START, STOP, DONE, ERROR }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FF7767") }
    private var progressRate = 0f
    private var progressEnabled = true

    var status: State = State.INITIAL
        @JvmName("getState") get
        @JvmName("setState") set(value) {
            field = value
            showStatus()
        }

    init {
        gravity = Gravity.CENTER
        showStatus()
    }

    fun getStatus(): Status = Status.valueOf(status.name)

    fun setStatus(value: Status?) {
        status = State.valueOf((value ?: Status.INITIAL).name)
    }

    /** Progress in percent, 0 to 100. */
    fun setProgressRate(rate: Float) {
        progressRate = rate.coerceIn(0f, 100f)
        invalidate()
    }

    fun setProgressRate(rate: Int) = setProgressRate(rate.toFloat())

    fun getProgressRate() = progressRate

    fun setProgressEnabled(enabled: Boolean) {
        progressEnabled = enabled
        invalidate()
    }

    private fun showStatus() {
        val (word, colour) = when (status) {
            State.WAIT -> "等待中" to "#999999"
            State.START -> "暂停" to "#FF7767"
            State.STOP -> "继续" to "#FF7767"
            State.DONE -> "已下载" to "#4CAF50"
            State.ERROR -> "重试" to "#E53935"
            State.INITIAL -> "下载" to "#333333"
        }
        text = word
        setTextColor(Color.parseColor(colour))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (progressEnabled && (status == State.START || status == State.STOP) && progressRate > 0f) {
            canvas.drawRect(0f, 0f, width * progressRate / 100f, height.toFloat(), progressPaint)
        }
        super.onDraw(canvas)
    }
}
