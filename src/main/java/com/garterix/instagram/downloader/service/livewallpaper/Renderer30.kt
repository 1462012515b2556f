package com.garterix.instagram.downloader.service.livewallpaper

import android.content.Context
import com.snapig.instagramdownloader.R

/** The renderer for a GLES 3.0 context. */
class Renderer30(context: Context) : Renderer(context) {
    override val vertexShader = R.raw.wallpaper_vertex_30
    override val fragmentShader = R.raw.wallpaper_fragment_30

    override fun compileShader(shaderType: Int, shaderRes: Int) = ShaderLoader.compileShaderGles30(context, shaderType, shaderRes)
}
