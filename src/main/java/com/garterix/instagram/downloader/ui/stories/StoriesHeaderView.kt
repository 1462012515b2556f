package com.garterix.instagram.downloader.ui.stories

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The row of segments above a user's stories, one per story: segments up to and including the
 * selected one are drawn solid, the rest faint.
 */
class StoriesHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var tabCount = 0
        set(value) {
            field = value
            invalidate()
        }

    private var selected = 0
    private val gap = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setTabSelected(index: Int) {
        selected = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (tabCount <= 0) return
        val segment = (width - gap * (tabCount - 1)) / tabCount
        val radius = height / 2f
        for (i in 0 until tabCount) {
            paint.color = if (i <= selected) Color.WHITE else 0x66FFFFFF
            val left = i * (segment + gap)
            canvas.drawRoundRect(left, 0f, left + segment, height.toFloat(), radius, radius, paint)
        }
    }
}
