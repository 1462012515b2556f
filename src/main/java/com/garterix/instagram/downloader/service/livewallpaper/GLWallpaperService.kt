/*
 * Plays a locally stored video, chosen by a saved preference path, as a live wallpaper drawn
 * through OpenGL. Each engine builds a GLSurfaceView2 and a GLES 3 or GLES 2 renderer when its
 * surface is created, and passes size changes on to the renderer. When the engine becomes visible,
 * it releases any old player, reads the path, builds an ExoPlayer that loops the file and hands
 * that player to the renderer. When it is hidden or its surface is destroyed, it releases the
 * player and keeps its position. Visibility changes do nothing until onSurfaceCreated has produced
 * a renderer.
 */
package com.garterix.instagram.downloader.service.livewallpaper

import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.Context
import android.opengl.GLSurfaceView
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.garterix.instagram.downloader.service.livewallpaper.Renderer
import com.garterix.instagram.downloader.service.livewallpaper.Renderer20
import com.garterix.instagram.downloader.service.livewallpaper.Renderer30
import java.io.File
import app.util2.PreferenceStore
import util.UriUtils

class GLWallpaperService : WallpaperService() {

    /**
     * Each call builds a separate engine, so every wallpaper instance keeps its own player and GL
     * state.
     */
    override fun onCreateEngine(): Engine {
        return GLEngine(this)
    }

    inner class GLEngine(val context: Context) : Engine() {
        var glView: GLSurfaceView2? = null
        /**
         * Null until onSurfaceCreated has run; while it is null, onVisibilityChanged returns
         * without doing anything.
         */
        var renderer: Renderer? = null

        var player: ExoPlayer? = null
        /**
         * Saved by releasePlayer and restored only when the same path is shown again.
         */
        var playbackPosition: Long = 0

        var currentPath: String = ""
        /**
         * Empty means no path has been read yet; otherwise it holds the path from the visibility
         * change before the current one.
         */
        var previousPath: String = ""

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
        }

        /**
         * Does nothing when no player exists, so visibility and surface callbacks can call it
         * freely; the position is read before release because the player cannot be queried
         * afterwards.
         */
        fun releasePlayer() {
            if (player == null) return
            playbackPosition = player!!.currentPosition
            player!!.stop()
            player!!.release()
            player = null
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (renderer == null) return
            if (visible) {
                glView?.onResume()
                // Each visible transition builds a fresh player, even for the same file; the seek
                // below restores the old position.
                releasePlayer()
                // Example: path A is shown, then hidden at 5000 ms, then shown again with A still
                // stored, so both paths equal A and playback seeks to 5000. If the preference
                // changed to B, there is no seek and playback starts at 0.
                previousPath = currentPath
                currentPath = PreferenceStore.sharedPreferences.getString("WALLPAPER_CURRENT_PATH", "").toString()

                // An empty or vanished path clears the wallpaper and builds no player, so player
                // stays null.
                if (currentPath == "" || !File(currentPath).exists()) {
                    WallpaperManager.getInstance(this@GLWallpaperService).clear()
                    return
                }

                val trackSelector = DefaultTrackSelector(context)
                // The factory reads whatever URI UriUtils builds from the path; the string is the
                // user agent for any HTTP reads.
                val httpDataSourceFactory =
                    DefaultDataSourceFactory(context, "Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 XL Build/OPD1.170816.004) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.66 Mobile Safari/537.36")
                val extractorsFactory = DefaultExtractorsFactory()
                val mediaItem = MediaItem.fromUri(UriUtils.fromPath(context, currentPath))
                val mediaSource = ProgressiveMediaSource.Factory(httpDataSourceFactory, extractorsFactory)
                    .createMediaSource(mediaItem)

                val playerBuilder = ExoPlayer.Builder(context).apply {
                    setTrackSelector(trackSelector)
                }

                // Built with trackSelector so the renderer-disabling parameters below take effect
                // on this player.
                player = playerBuilder.build()

                // Disable the audio renderers when sound is muted in the settings
                for (i in 0 until player!!.rendererCount) {
                    if (player!!.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                        val parameters = trackSelector.parameters
                        val parametersBuilder = parameters.buildUpon()

                        // Defaults to true, so audio stays off unless the preference is stored as
                        // false.
                        val mute = PreferenceStore.sharedPreferences.getBoolean("MUTE_SOUND", true)

                        parametersBuilder.setRendererDisabled(i, mute)
                        trackSelector.setParameters(parametersBuilder.build())
                    }
                }

                // REPEAT_MODE_ALL loops the single item, and playWhenReady starts playback as soon
                // as preparation allows.
                player?.repeatMode = Player.REPEAT_MODE_ALL
                player?.playWhenReady = true
                player?.setMediaSource(mediaSource)
                player?.prepare()
                // The seek comes after prepare and needs a non-empty previous path that matches
                // the current one.
                if (previousPath != "" && previousPath == currentPath) player?.seekTo(playbackPosition)

                player?.addListener(PlayerListener(this))

                // renderer is non-null here because of the early return above, and it receives the
                // new player on every visible transition.
                renderer?.setPlayer(player!!)

            } else {
                // Releasing the player first stores playbackPosition before the GL view pauses.
                releasePlayer()
                glView?.onPause()
            }
        }

        override fun onSurfaceCreated(surfaceHolder: SurfaceHolder) {
            super.onSurfaceCreated(surfaceHolder)
            // An existing view is detached first so a fresh view and renderer are built for the
            // new surface; setSize below then reaches the new renderer.
            glView?.detachView()
            glView = GLSurfaceView2(context)
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // reqGlEsVersion holds the major version in its upper 16 bits, so 0x30000 is 3.0 and
            // 0x20000 is 2.0.
            val version = activityManager.deviceConfigurationInfo.reqGlEsVersion
            // Example: a device reporting 0x30002 gets Renderer30 with client version 3, 0x20000
            // gets Renderer20, and anything lower makes the engine throw.
            renderer = when {
                version >= 0x30000 -> {
                    glView?.setEGLContextClientVersion(3)
                    Renderer30(context)
                }
                version >= 0x20000 -> {
                    glView?.setEGLContextClientVersion(2)
                    Renderer20(context)
                }
                else -> throw RuntimeException("Needs GLESv2 or higher")
            }
            // Asks GLSurfaceView to keep the EGL context through the onPause/onResume calls made
            // on visibility changes.
            glView?.preserveEGLContextOnPause = true
            glView?.setRenderer(renderer)
            // Redraws continuously instead of waiting for requestRender calls.
            glView?.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
            // Initial size comes from the surface frame; onSurfaceChanged keeps it current
            // afterwards.
            renderer?.setSize(
                surfaceHolder.surfaceFrame.width(),
                surfaceHolder.surfaceFrame.height()
            )
        }

        override fun onSurfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(surfaceHolder, format, width, height)
            renderer?.setSize(width, height)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // The player is released before the view is torn down, so playback never outlives the
            // surface.
            releasePlayer()
            glView?.detachView()
        }

        inner class GLSurfaceView2(context: Context) : GLSurfaceView(context) {
            /**
             * The view is never attached to a window, so GL draws onto the wallpaper engine's
             * surface instead of one of its own.
             */
            override fun getHolder(): SurfaceHolder {
                return this@GLEngine.surfaceHolder
            }

            fun detachView() {
                // Exposes the protected teardown so the engine can stop this view's GL thread.
                onDetachedFromWindow()
            }
        }
    }
}
