package com.garterix.instagram.downloader.ui.download

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A dark quarter circle in the top-right corner of a grid tile, behind the tile's menu icon. */
class CornerCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66000000 }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width.toFloat(), 0f, minOf(width, height).toFloat(), paint)
    }
}
