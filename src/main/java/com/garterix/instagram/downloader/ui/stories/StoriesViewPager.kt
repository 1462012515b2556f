package com.garterix.instagram.downloader.ui.stories

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping can be switched off; pages still change through setCurrentItem. */
class StoriesViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var disableTouch = false

    fun setDisableTouch(disable: Boolean) {
        disableTouch = disable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !disableTouch && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        !disableTouch && super.onTouchEvent(ev)
}
