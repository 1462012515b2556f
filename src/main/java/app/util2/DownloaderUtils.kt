/*
 * Gathers Android extension helpers for the downloader screens. They build an ExoPlayer that plays
 * a separate video and audio stream together, turn the stored theme into the activity's night
 * mode, and gate fragment navigation on storage permission. Others open links and an external app
 * page, or read clipboard text, cookies, connectivity and view state. The functions keep no state
 * of their own: applyNightMode reads savedTheme, which reads PreferenceStore, and openFacebookPage
 * falls back to uri whenever the app page cannot be opened.
 */
@file:JvmName("DownloaderUtils")

package app.util2

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import media.MediaEntry
import app.download.model.Download
import app.download.model.ImageItem
import app.download.model.VideoItem
import permission.hasPermissions
import permission.runWithPermissions
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.snapig.instagramdownloader.R

/**
 * Returns a player that is already prepared, and nothing here releases it, so the caller owns its
 * lifecycle. Both streams share one data source factory, so they are fetched with the same user
 * agent.
 */
public fun Context.createMergedPlayer(
    videoUrl: String,
    audioUrl: String,
): SimpleExoPlayer {
    val userAgent = "Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 XL Build/OPD1.170816.004) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.66 Mobile Safari/537.36"
    val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)
    val videoMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
        .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
    val audioMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
        .createMediaSource(MediaItem.fromUri(Uri.parse(audioUrl)))
    // The merged source is built every time but used only when an audio URL is given. With an
    // empty audioUrl, the video source plays alone.
    val mergeMediaSource = MergingMediaSource(videoMediaSource, audioMediaSource)
    val player = SimpleExoPlayer.Builder(this).build()
    player.setMediaSource(if (audioUrl.isNotEmpty()) mergeMediaSource else videoMediaSource)
    player.prepare()
    return player
}


/**
 * The when has no else branch, so a new Download subtype stops this from compiling until a branch
 * is added. Videos yield their thumbnail and images their own URL.
 */
public fun Download.extractUrl(): String = when (this) {
        is VideoItem -> thumbnailUrl
        is ImageItem -> url
    }

/**
 * Read fresh on every access. When no "THEME" entry exists yet, it falls back to following the
 * system.
 */
public val savedTheme: Int
    get() = PreferenceStore.sharedPreferences.getInt("THEME", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)


fun Fragment.navigateWithPermission(navDirections: NavDirections) {
    val permissions = AppSettings.storagePermissions
    runWithPermissions(
        permissions,
        MediaEntry { lifecycleScope.launchWhenResumed(OpenPreviewCoroutine(this, navDirections, null) as suspend CoroutineScope.() -> Unit) }
    )
    // This check runs straight after the request call and reflects the permission state at that
    // moment, so the toast shows whenever storage permission is not yet held.
    if (!requireContext().hasPermissions(permissions)) {
        Toast.makeText(
            requireContext(),
            getString(R.string.permission_is_required_to_experience_this_feature),
            Toast.LENGTH_SHORT
        ).show()
    }
}

public fun Context.openFacebookPage() {
    var packageInfo: PackageInfo? = null
    try {
        // getPackageInfo throws when the package is not installed, which leaves packageInfo null
        // and selects the web fallback below.
        packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0)
    } catch (e: Exception) {
        Log.d("AppDebug", "hasFacebookInstall: facebook no install")
    }
    when {
        packageInfo == null -> uri("https://www.facebook.com/examplepage/")
        else -> try {
            Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000"))
        } catch (e: Exception) {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/"))
        }.run {
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                // The package can be installed yet have no activity for the app link. In that case
                // the web page opens instead.
                uri("https://www.facebook.com/examplepage/")
            }

        }

    }
}


fun Context.getColumnCount(columnWidthDp: Float): Int {
    // The result is truncated, for example 1080 / 500f = 2.16 gives 2. A width of 0f gives
    // Infinity, which toInt turns into Int.MAX_VALUE.
    return (resources.displayMetrics.widthPixels / columnWidthDp).toInt()
}


fun clearCookies() {
    CookieManager.getInstance().run {
        // Passing null callbacks means neither removal reports completion, and both calls return
        // before the removal finishes.
        removeAllCookies(null)
        removeSessionCookies(null)
    }
}

public fun Context.dpToPx(dp: Float): Int {
    val r: Resources = this.resources;
    // Adding 0.5 before truncating rounds positive values to the nearest pixel, for example 10 dp
    // at density 2.75 is 27.5 + 0.5, which gives 28.
    val px = (dp * r.displayMetrics.density + 0.5f).toInt()
    return px
}

public fun View.viewDpToPx(dp: Float): Int {
    val r = this.resources;
    val px = (dp * r.displayMetrics.density + 0.5f).toInt()
    return px
}


@Suppress("DEPRECATION")


public val Context.clipboardText
    get() = getSystemService(Context.CLIPBOARD_SERVICE).run {
        // Yields null when the service is not a ClipboardManager, there is no clip, the clip has
        // no items, or the first item has no text. Only the first item is ever read.
        if (this is ClipboardManager) {
            this.primaryClip.run {
                if (this != null) {
                    if (this.itemCount > 0) {
                        this.getItemAt(0).text.run {
                            if (this != null)
                                this.toString()
                            else
                                null
                        }
                    } else null
                } else null
            }
        } else null
    }


fun Context.uri(uri: String?): Unit {
    try {
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).run { startActivity(this) }
    } catch (e: ActivityNotFoundException) {
        Log.d("AppDebug", "ActivityNotFoundException")
    }
}

fun hideAllViews(views: Array<View>, gone: Boolean = true): Unit {
    // Applies setGoneIf with the same flag to every view in the array.
    views.onEach { it.setGoneIf(gone) }
}

// Without an argument the views are disabled, as the share sheets do for buttons with no action.
fun Array<out View>.setViewsEnabled(enabled: Boolean = false) {
    forEach { it.isEnabled = enabled }
}

fun Context.hideKeyboard(view: View) {
    val inputManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}

val Context.isNetworkAvailable: Boolean get() {
    val connectivManager = getSystemService(Context.CONNECTIVITY_SERVICE)
    return if (connectivManager is ConnectivityManager) {
        // Below API 23 the legacy NetworkInfo type is used. From 23 on, the active network's
        // transports are checked instead.
        if (Build.VERSION.SDK_INT < 23) {
            connectivManager.activeNetworkInfo.run {
                if (this != null)
                    (this.type == ConnectivityManager.TYPE_WIFI || this.type == ConnectivityManager.TYPE_MOBILE || this.type == ConnectivityManager.TYPE_ETHERNET)
                else
                    false
            }
        } else {
            connectivManager.activeNetwork?.let { connectivManager.getNetworkCapabilities(it) }.run {
                // Only the transport is checked, not internet capability or validation. A Wi-Fi,
                // cellular or Ethernet link counts as available, while other transports return
                // false.
                if (this != null) {
                    (this.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || this.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || this.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } else false
            }
        }
    } else false
}


fun View.animateSlideFade(becomeVisible: Boolean, startY: Float, endY: Float) {
    // Cancelling any running animation first lets the new one start at once instead of queueing
    // behind it.
    clearAnimation()

    val animationSet = AnimationSet(true)
    // Y values are fractions of the view's own height. For example, startY 1f and endY 0f slide a
    // view into place from one height below; hiding plays the same path reversed. Visibility
    // itself is never changed here.
    val translateAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, if (becomeVisible) startY else endY,
        Animation.RELATIVE_TO_SELF, if (becomeVisible) endY else startY
    ).apply {
        duration = 300
    }
    val alphaAnimation =
        AlphaAnimation(if (becomeVisible) 0f else 1f, if (becomeVisible) 1f else 0f).apply {
            duration = 300
        }

    animationSet.addAnimation(translateAnimation)
    animationSet.addAnimation(alphaAnimation)

    startAnimation(animationSet)
}


fun EditText.showKeyboard() {
    // The view takes focus first so that the input method has a focused target to show the
    // keyboard for.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// Saved theme: -1 follows the system, 0 is light, any other value is dark.
fun AppCompatActivity.applyNightMode() {
    val saveTheme = savedTheme
    delegate.setLocalNightMode(
        if (saveTheme != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // Any saved value other than 0, such as 1 or 2, selects MODE_NIGHT_YES.
            if (saveTheme == 0) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
        } else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    )
}
