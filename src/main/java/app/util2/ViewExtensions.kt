package app.util2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.garterix.instagram.downloader.ui.player.LoadState

// Extension forms of the Java statics in ViewUtilKt, as the Kotlin callers use them.

fun View.crossFade(visible: Boolean) = ViewUtilKt.crossFade(this, visible)

fun View.fadeOutAndHide() = ViewUtilKt.fadeOutAndHide(this)

fun AppCompatImageView.loadImage(path: String?) = ViewUtilKt.loadImage(this, path)

fun AppCompatImageView.loadBase64Image(imageBase64: String) = ViewUtilKt.loadBase64Image(this, imageBase64)

fun AppCompatTextView.setPasteHeaderStyle(isNonActive: Boolean, withIcon: Boolean) =
    ViewUtilKt.setPasteHeaderStyle(this, isNonActive, withIcon)

fun View.setVisibleForState(state: LoadState, vararg states: LoadState) =
    ViewUtilKt.setVisibleForState(this, state, *states)

fun View.setVisibleOrInvisibleForState(state: LoadState, vararg states: LoadState) =
    ViewUtilKt.setVisibleOrInvisibleForState(this, state, *states)
