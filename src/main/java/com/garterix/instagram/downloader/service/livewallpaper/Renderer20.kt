package com.garterix.instagram.downloader.service.livewallpaper

import android.content.Context
import com.snapig.instagramdownloader.R

/** The renderer for a GLES 2.0 context. */
class Renderer20(context: Context) : Renderer(context) {
    override val vertexShader = R.raw.wallpaper_vertex
    override val fragmentShader = R.raw.wallpaper_fragment

    override fun compileShader(shaderType: Int, shaderRes: Int) = ShaderLoader.compileShader(context, shaderType, shaderRes)
}
