package com.garterix.instagram.downloader.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A ring whose arc, clockwise from the top, shows a percentage from 0 to 100. */
class CirclePercentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var percent = 0
    private val stroke = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
    }

    fun setPercent(percent: Int) {
        this.percent = percent
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val half = stroke / 2
        paint.color = 0x33FFFFFF
        canvas.drawOval(half, half, width - half, height - half, paint)
        paint.color = Color.WHITE
        canvas.drawArc(half, half, width - half, height - half, -90f, 360f * percent / 100, false, paint)
    }
}
