package com.garterix.instagram.downloader.service.livewallpaper

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.google.android.exoplayer2.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws the player's video frames over the whole wallpaper surface: the player decodes into a
 * SurfaceTexture on an external OES texture, and each frame is drawn on a quad scaled to cover the
 * surface (centre crop). Subclasses give the shaders of their GLES version and its compiler.
 */
abstract class Renderer(protected val context: Context) : GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    protected abstract val vertexShader: Int
    protected abstract val fragmentShader: Int
    protected abstract fun compileShader(shaderType: Int, shaderRes: Int): Int

    // x, y, s, t of a triangle strip covering clip space
    private val quad = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        .put(floatArrayOf(-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f))
    private val texMatrix = FloatArray(16)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var program = 0
    private var texture = 0
    private var surfaceTexture: SurfaceTexture? = null
    private var surface: Surface? = null
    private var player: ExoPlayer? = null
    @Volatile private var frameAvailable = false
    @Volatile private var width = 0
    @Volatile private var height = 0
    @Volatile private var videoWidth = 0
    @Volatile private var videoHeight = 0

    /** Called on the main thread, where the player lives. */
    fun setPlayer(player: ExoPlayer) {
        this.player = player
        surface?.let { player.setVideoSurface(it) }
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int) {
        // A quarter turn the decoder did not apply swaps the frame's sides.
        val turned = unappliedRotationDegrees % 180 != 0
        videoWidth = if (turned) height else width
        videoHeight = if (turned) width else height
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, vertexShader))
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader))
        GLES20.glLinkProgram(program)
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        texture = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        val oldFrames = surfaceTexture
        val oldSurface = surface
        val frames = SurfaceTexture(texture)
        frames.setOnFrameAvailableListener(this)
        surfaceTexture = frames
        val newSurface = Surface(frames)
        surface = newSurface
        // This runs on the GL thread; the player takes its surface on the main thread.
        mainHandler.post {
            player?.setVideoSurface(newSurface)
            oldSurface?.release()
            oldFrames?.release()
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        setSize(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        val frames = surfaceTexture ?: return
        if (frameAvailable) {
            frameAvailable = false
            frames.updateTexImage()
            frames.getTransformMatrix(texMatrix)
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        // The longer side of the frame overflows the surface, so the frame covers it unstretched.
        var scaleX = 1f
        var scaleY = 1f
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            val ratio = videoWidth.toFloat() / videoHeight / (width.toFloat() / height)
            if (ratio > 1f) scaleX = ratio else scaleY = 1f / ratio
        }
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uScale"), scaleX, scaleY)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        quad.position(0)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(position)
        quad.position(2)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        frameAvailable = true
    }
}
