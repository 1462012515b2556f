package com.garterix.instagram.downloader.ui.stories

/** What SwipeTouchView reports to the story pages. */
enum class SwipeTouchEvent {
    TAP_LEFT,
    TAP_RIGHT,
    LONG_PRESS_START,
    LONG_PRESS_UP,
    LONG_PRESS_CANCEL,
    SWIPE_DOWN,
    ON_TAP
}
