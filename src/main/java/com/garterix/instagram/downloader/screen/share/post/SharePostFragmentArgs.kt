/*
 * Carries the share-post screen's two navigation arguments and converts them to and from a Bundle
 * or SavedStateHandle under the keys "postId" and "hasFromPreview". The to-methods always write
 * both keys. The from-methods fall back to the constructor defaults when a key is absent, but
 * reject a key that is present with a null value.
 */
package com.garterix.instagram.downloader.screen.share.post

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SharePostFragmentArgs(
    val postId: String = "",
    val hasFromPreview: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("postId", this.postId)
        result.putBoolean("hasFromPreview", this.hasFromPreview)
        return result
    }

    /**
     * Builds a new handle holding both keys, for use where a SavedStateHandle is expected instead
     * of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("postId", this.postId)
        result.set("hasFromPreview", this.hasFromPreview)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharePostFragmentArgs {
            bundle.classLoader = SharePostFragmentArgs::class.java.classLoader
            return SharePostFragmentArgs(
                if (bundle.containsKey("postId")) {
                    // A present key holding null throws, while a missing key gives an empty id, so
                    // an empty postId means the key was absent.
                    bundle.getString("postId") ?: throw IllegalArgumentException(
                        "Argument \"postId\" is marked as non-null but was passed a null value."
                    )
                } else "",
                if (bundle.containsKey("hasFromPreview")) bundle.getBoolean("hasFromPreview")
                else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SharePostFragmentArgs {
            return SharePostFragmentArgs(
                if (savedStateHandle.contains("postId")) {
                    savedStateHandle.get<String>("postId") ?: throw IllegalArgumentException(
                        "Argument \"postId\" is marked as non-null but was passed a null value"
                    )
                } else "",
                if (savedStateHandle.contains("hasFromPreview")) {
                    // fromBundle's getBoolean turns a non-boolean value into false, whereas here a
                    // stored null throws.
                    savedStateHandle.get<Boolean>("hasFromPreview") ?: throw IllegalArgumentException(
                        "Argument \"hasFromPreview\" of type boolean does not support null values"
                    )
                } else false
            )
        }
    }
}
