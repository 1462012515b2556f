package app.stories3

data class ImageResourceData(@JvmField val width: Int, @JvmField val height: Int, @JvmField val url: String)
