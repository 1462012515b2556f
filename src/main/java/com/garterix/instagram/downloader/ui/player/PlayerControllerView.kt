/*
 * Overlays playback controls, a seek bar and elapsed/total time labels on an ExoPlayer view, and
 * swaps between loading, loaded and error layouts. Call setupPlayer first: it binds the player and
 * registers a listener whose ready and ended callbacks set the duration, switch to LOADED and
 * start or stop playback tracking. While the player is playing, one main-thread Handler reposts a
 * position poll every 200 ms and fades out the play/pause button 3 s after play or show. Tapping
 * the surface toggles the controls, tapping the button toggles playback, and the retry text asks
 * the listener to reload.
 */
package com.garterix.instagram.downloader.ui.player

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.garterix.instagram.downloader.ui.player.PlayerListener
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.PlayerControllerViewBinding
import java.util.Locale
import app.util2.animateSlideFade
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setVisibleForState
import app.util2.setVisibleIf
import app.util2.setVisibleOrInvisibleForState

@SuppressLint("ClickableViewAccessibility")
class PlayerControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SeekBar.OnSeekBarChangeListener,
    View.OnClickListener {

    /**
     * The two-argument generated inflate adds the inflated views directly into this layout.
     */
    private var binding = PlayerControllerViewBinding.inflate(LayoutInflater.from(context), this)
    private var simpleExoPlayer: ExoPlayer? = null
    /**
     * Both runnables share this handler, so removeCallbacks here cancels only what this view
     * posted.
     */
    private val handlerAnim = Handler(Looper.getMainLooper())
    /**
     * Starts as LOADING so showOrHide ignores calls until the player first reports ready.
     */
    private var playerState = LoadState.LOADING
    private var listener: PlayerListener? = null

    /**
     * Seek bar progress and max are both milliseconds, since max is set to the duration. The poll
     * reposts itself only while playing, so it stops on its own when playback pauses or ends.
     */
    private var updatePositionRunnable: Runnable = object : Runnable {
        override fun run() {
            val position = simpleExoPlayer?.getContentPosition() ?: 0L

            binding.startTimeTxt.text = position.toTimeString()
            binding.seekbar.progress = position.toInt()

            if (isPlaying()) {
                handlerAnim.postDelayed(this, 200)
            }
        }
    }

    /**
     * Does nothing if playback stopped or the controls were already hidden before the delay ran
     * out.
     */
    private var hideRunnable: Runnable = Runnable {
        if (isPlaying() && isShowing) {
            showOrHidePlayOrPause(false)
            isShowing = false
        }
    }

    /**
     * isFirstTime separates the first ready event, which follows playWhenReady, from later ones
     * such as after buffering.
     */
    private var isShowing = true
    private var isFirstTime = true

    init {
        binding.startTimeTxt.text = 0L.toTimeString()
        binding.endTimeTxt.text = 0L.toTimeString()
        binding.seekbar.setOnSeekBarChangeListener(this)
        setClickListeners(this, binding.playPauseBtn, binding.viewController, binding.tryAgainTxt)
    }

    /**
     * The button stays visible while paused, and position polling stops.
     */
    private fun pause() {
        binding.playPauseBtn.visibility = View.VISIBLE
        simpleExoPlayer?.setPlayWhenReady(false)
        setPlayingState(false)
        handlerAnim.removeCallbacks(updatePositionRunnable)
    }

    /**
     * Starts position polling and schedules the button to hide after 3 s.
     */
    private fun play() {
        binding.playPauseBtn.visibility = View.VISIBLE
        simpleExoPlayer?.setPlayWhenReady(true)
        setPlayingState(true)
        handlerAnim.postDelayed(updatePositionRunnable, 200)
        handlerAnim.postDelayed(hideRunnable, 3000)
    }

    private fun seek(position: Long) {
        simpleExoPlayer?.let { it.seekTo(it.getCurrentWindowIndex(), position) }
        binding.startTimeTxt.text = position.toTimeString()
        // Progress is read back from the player instead of reusing the argument.
        binding.seekbar.progress = simpleExoPlayer?.currentPosition?.toInt() ?: 0
    }

    /**
     * Each call adds a new listener and does not remove one added by an earlier call.
     */
    fun setupPlayer(player: ExoPlayer) {
        binding.playerView.player = player
        simpleExoPlayer = player
        setViewWithState(LoadState.LOADING)
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // ready
                if (state == 3) {
                    binding.endTimeTxt.text = player.duration.toTimeString()
                    binding.seekbar.max = player.duration.toInt()
                    setViewWithState(LoadState.LOADED)

                    // After the first ready event, playWhenReady is left alone; only the icon,
                    // polling and auto-hide are restored.
                    if (isFirstTime) {
                        if (player.getPlayWhenReady()) {
                            play()
                        } else {
                            pause()
                        }
                        isFirstTime = false
                    } else {
                        isShowing = true
                        if (isPlaying()) {
                            setPlayingState(true)
                            // Removing first keeps a single polling loop queued when ready fires
                            // repeatedly.
                            handlerAnim.removeCallbacks(updatePositionRunnable)
                            handlerAnim.postDelayed(updatePositionRunnable, 200)
                            handlerAnim.postDelayed(hideRunnable, 3000)
                        } else {
                            setPlayingState(false)
                        }
                    }
                }
                // ended
                if (state == 4) {
                    // On end, rewind and stay paused so the next tap plays from the start.
                    simpleExoPlayer?.seekTo(0)
                    simpleExoPlayer?.setPlayWhenReady(false)
                    setPlayingState(false)
                }
            }

            // Shows the error layout, whose retry text leads to onReload.
            override fun onPlayerError(error: ExoPlaybackException) {
                setViewWithState(LoadState.ERROR)
            }
        }
        player.addListener(listener)
    }

    private fun setPlayingState(isPlaying: Boolean) {
        binding.playPauseBtn.setImageResource(if (isPlaying) R.drawable.player_pause_icon else R.drawable.player_play_icon)
    }

    /**
     * The play button is left as is in ERROR, where setViewWithState keeps it invisible.
     */
    private fun setVisibility(show: Boolean) {
        binding.groupControllerSeekbar.setVisibleIf(show)
        showOrHideGroupBottom(show)
        if (playerState != LoadState.ERROR) {
            showOrHidePlayOrPause(show)
        }
    }

    private fun showOrHideGroupBottom(show: Boolean) {
        binding.groupControllerSeekbar.animateSlideFade(show, 1f, 0f)
    }

    private fun showOrHidePlayOrPause(show: Boolean) {
        val visibleNotGone = binding.playPauseBtn.visibility != View.GONE
        // A GONE button that is being hidden is not animated again.
        if (visibleNotGone || show) {
            binding.playPauseBtn.setVisibleIf(show)
            binding.playPauseBtn.clearAnimation()
            val alpha: Animation =
                AlphaAnimation(if (show) 0f else 1f, if (show) 1f else 0f).apply {
                    duration = 300
                }
            binding.playPauseBtn.startAnimation(alpha)
        }
    }

    /**
     * Despite its name, millis holds whole seconds. For 3725000 ms: 3725 s, hours 1, minute 62 -
     * 60 = 2, second 3725 - 120 - 3600 = 5, giving "1:02:05"; 65000 ms gives "01:05" because the
     * hour part is empty at zero.
     */
    private fun Long.toTimeString(): String {
        val millis = this / 1000L
        val hours = millis / 3600L
        val minute = millis / 60L - hours * 60L
        val second = millis - minute * 60L - hours * 60L * 60L
        return String.format(
            Locale.ENGLISH,
            "%s%02d:%02d",
            if (hours == 0L) "" else "$hours:",
            minute,
            second
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.playPauseBtn.id -> {
                playOrPause()
            }
            binding.viewController.id -> {
                // Surface taps toggle the controls without changing playback.
                showOrHide(!isShowing, false)
            }
            binding.tryAgainTxt.id -> {
                listener?.onReload()
            }
        }
    }

    fun playOrPause() {
        if (isPlaying()) {
            pause()
        } else {
            play()
        }
    }

    fun setListener(listener: PlayerListener) {
        this.listener = listener
    }

    /**
     * Records the state for showOrHide and setVisibility, then shows each view only in the states
     * listed for it; the seek bar group is listed for all three states.
     */
    fun setViewWithState(state: LoadState) {
        playerState = state

        binding.groupControllerSeekbar.setVisibleOrInvisibleForState(
            state,
            LoadState.LOADING,
            LoadState.LOADED,
            LoadState.ERROR
        )
        binding.playPauseBtn.setVisibleOrInvisibleForState(state, LoadState.LOADED)
        binding.splitLine.setVisibleOrInvisibleForState(
            state,
            LoadState.LOADED,
            LoadState.ERROR
        )
        binding.startTimeTxt.setVisibleOrInvisibleForState(
            state,
            LoadState.LOADED,
            LoadState.ERROR
        )
        binding.endTimeTxt.setVisibleOrInvisibleForState(
            state,
            LoadState.LOADED,
            LoadState.ERROR
        )
        binding.seekbar.setVisibleOrInvisibleForState(
            state,
            LoadState.LOADED,
            LoadState.ERROR
        )

        binding.loadingRl.setVisibleForState(state, LoadState.LOADING)
        binding.errorIcon.setVisibleForState(state, LoadState.ERROR)
        binding.errorTxt.setVisibleForState(state, LoadState.ERROR)
        binding.tryAgainTxt.setVisibleForState(state, LoadState.ERROR)
        binding.errorBg.setVisibleForState(state, LoadState.ERROR)
    }

    /**
     * With updatePlayer true, showing also plays and hiding also pauses.
     */
    fun showOrHide(isShowing: Boolean, updatePlayer: Boolean = true) {
        if (playerState == LoadState.LOADING) return
        if (updatePlayer) {
            if (isShowing) {
                play()
            } else {
                pause()
            }
        }
        this.isShowing = isShowing
        setVisibility(isShowing)
        // Showing restarts the auto-hide delay; hiding cancels any pending hide.
        if (isShowing) {
            handlerAnim.postDelayed(hideRunnable, 3000)
        } else {
            handlerAnim.removeCallbacks(hideRunnable)
        }
    }

    private fun isPlaying() = simpleExoPlayer?.isPlaying == true

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only drags seek, so the poll's own progress updates never trigger a seek.
        if (fromUser) {
            seek(progress.toLong())
        }
    }

    /**
     * Polling stops during a drag so it cannot move the thumb away from the user's finger.
     */
    override fun onStartTrackingTouch(seekbar: SeekBar?) {
        handlerAnim.removeCallbacks(updatePositionRunnable)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar ?: return
        // Seeks to where the thumb was released and restarts polling, which runs once and stops if
        // playback is paused.
        seek(seekBar.progress.toLong())
        handlerAnim.postDelayed(updatePositionRunnable, 200)
    }
}
