package com.garterix.instagram.downloader.ui.collection

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import instagram.animation.AnimationUpdateListener

/**
 * A rounded bar that fills from the left with the download percentage. [progress] is the filled
 * width in pixels; setPercent animates it from the last percentage to the new one.
 */
class DownloadProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var startProgress = 0f
    var progress = 0f
    val maxProgress = 100f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }

    fun setPercent(percent: Int) {
        val animator = ValueAnimator.ofFloat(startProgress, percent.toFloat())
        animator.addUpdateListener(AnimationUpdateListener(this))
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, progress, height.toFloat(), radius, radius, paint)
    }
}
