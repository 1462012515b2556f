/*
 * Turns touches on a view into story-viewer events sent to a single listener: a tap in a central
 * box, taps on the left or right, the start, lift and cancel of a long press, and a downward
 * swipe. onTouchEvent handles the long-press lift and cancel itself and passes everything else to
 * a GestureDetector. The detector's listener shares the longPressed and handled flags with the
 * view. handled is cleared on every down, and a long press is reported only while it is still
 * false.
 */
package com.garterix.instagram.downloader.ui.stories

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.util2.viewDpToPx
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class SwipeTouchView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    private val gestureDetector = GestureDetector(context, SwipeGestureListener())
    /**
     * Set when LONG_PRESS_START is sent and cleared on the lift or on cancel, so only the lift
     * that ends a long press is taken away from the detector.
     */
    private var longPressed = false
    private var handled = false

    // Center tap area: 40dp around the middle of the view
    private val leftBound by lazy { (width / 2 - viewDpToPx(40f)) }
    private val topBound by lazy { (height / 2 - viewDpToPx(40f)) }
    private val rightBound by lazy { (width / 2 + viewDpToPx(40f)) }
    private val bottomBound by lazy { (height / 2 + viewDpToPx(40f)) }

    /**
     * Only one listener is kept; setting another replaces it, and events are dropped while none is
     * set.
     */
    private var listener: ((SwipeTouchEvent) -> Unit)? = null

    fun setEventListener(listener: (SwipeTouchEvent) -> Unit) {
        this.listener = listener
    }

    /**
     * The four bounds are lazy and computed on the first tap from the view size at that moment, so
     * a later resize keeps the old center box.
     */
    private val isEventInside: SwipeTouchView.(MotionEvent) -> Boolean = { event ->
        Rect(leftBound, topBound, rightBound, bottomBound)
            .contains(event.x.toInt(), event.y.toInt())
    }

    private val notifyListener: SwipeTouchView.(SwipeTouchEvent) -> Unit = { event ->
        listener?.invoke(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The lift that ends a long press is reported as LONG_PRESS_UP and never reaches the
        // detector, so it is not also reported as a tap.
        if (event != null && event.action == MotionEvent.ACTION_UP && longPressed) {
            handled = true
            longPressed = false
            listener?.invoke(SwipeTouchEvent.LONG_PRESS_UP)
            return true
        }
        // A cancel always sends LONG_PRESS_CANCEL, even when no long press was active, and the
        // event still goes on to the detector.
        if (event != null && event.action == MotionEvent.ACTION_CANCEL) {
            longPressed = false
            listener?.invoke(SwipeTouchEvent.LONG_PRESS_CANCEL)
        }
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Read once from the default display when the view is built, and used only for the left/right
     * split of taps.
     */
    private val screenWidth: Int

    init {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        this.screenWidth = metrics.widthPixels
    }

    inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            // A long press is ignored once a tap, lift or swipe has set handled in the current
            // gesture.
            if (!handled) {
                notifyListener(this@SwipeTouchView, SwipeTouchEvent.LONG_PRESS_START)
                longPressed = true
            }
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            handled = true
            if (isEventInside(this@SwipeTouchView, e)) {
                notifyListener(this@SwipeTouchView, SwipeTouchEvent.ON_TAP)
                return true
            }
            // Taps outside the center box are split at half the screen width, not half the view
            // width. For example, on a 1080px screen, x > 540 gives TAP_RIGHT.
            if (e.x > (screenWidth shr 1)) {
                notifyListener(this@SwipeTouchView, SwipeTouchEvent.TAP_RIGHT)
            } else {
                notifyListener(this@SwipeTouchView, SwipeTouchEvent.TAP_LEFT)
            }
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true for the down keeps the rest of the gesture coming to this view, which
            // the tap, long-press and fling callbacks need.
            handled = false
            return true
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent,
            velocityX: Float, velocityY: Float
        ): Boolean {
            // With no start event there is no distance to measure, so the fling is ignored.
            if (e1 == null) return false

            try {
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                // Flings that are mostly horizontal do nothing. A vertical fling needs more than
                // 100px of distance and more than 100px/s of speed. For example, 150px down at
                // 300px/s sends SWIPE_DOWN, while the same fling upward sends nothing.
                if (abs(diffX) > abs(diffY)) {

                } else if (abs(diffY) > THRESHOLD && abs(velocityY) > THRESHOLD) {
                    if (diffY > 0) {
                        handled = true
                        notifyListener(this@SwipeTouchView, SwipeTouchEvent.SWIPE_DOWN)
                    }
                }
            } catch (_: Exception) { }
            // Returning false reports the fling as not consumed, even after SWIPE_DOWN has been
            // sent.
            return false
        }
    }

    companion object {
        private const val THRESHOLD = 100
    }

}
