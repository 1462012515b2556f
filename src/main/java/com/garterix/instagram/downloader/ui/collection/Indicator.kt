package com.garterix.instagram.downloader.ui.collection

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A centred row of dots, one per page; the selected page's dot is drawn solid. */
class Indicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var tabCount = 0
    private var selected = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setTabCount(count: Int) {
        tabCount = count
        invalidate()
    }

    fun setTabSelected(index: Int) {
        selected = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        val step = radius * 3
        var x = width / 2f - step * (tabCount - 1) / 2
        for (i in 0 until tabCount) {
            paint.color = if (i == selected) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(x, radius, radius, paint)
            x += step
        }
    }
}
