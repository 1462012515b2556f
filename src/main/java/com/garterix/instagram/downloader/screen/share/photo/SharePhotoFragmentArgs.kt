/*
 * Holds the sheet's navigation arguments, `photoId` (default empty) and `hasFromPreview` (default
 * false), and converts them to and from a `Bundle` or a `SavedStateHandle` under the same two
 * keys. The readers use the default when a key is absent and throw when a key is present but null.
 */
package com.garterix.instagram.downloader.screen.share.photo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SharePhotoFragmentArgs(
    val photoId: String = "",
    val hasFromPreview: Boolean = false
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        // These keys must match the ones read in `fromBundle` and `fromSavedStateHandle`.
        putString("photoId", this@SharePhotoFragmentArgs.photoId)
        putBoolean("hasFromPreview", this@SharePhotoFragmentArgs.hasFromPreview)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("photoId", this@SharePhotoFragmentArgs.photoId)
        set("hasFromPreview", this@SharePhotoFragmentArgs.hasFromPreview)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharePhotoFragmentArgs {
            bundle.classLoader = SharePhotoFragmentArgs::class.java.classLoader
            val __photoId: String?
            if (bundle.containsKey("photoId")) {
                __photoId = bundle.getString("photoId")
                if (__photoId == null) {
                    throw IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __photoId = ""
            }
            val __hasFromPreview: Boolean =
                if (bundle.containsKey("hasFromPreview")) bundle.getBoolean("hasFromPreview") else false
            return SharePhotoFragmentArgs(__photoId, __hasFromPreview)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SharePhotoFragmentArgs {
            val __photoId: String? =
                if (savedStateHandle.contains("photoId")) { savedStateHandle["photoId"] } else ""
            if (__photoId == null) {
                throw IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value")
            }
            val __hasFromPreview : Boolean? =
                if (savedStateHandle.contains("hasFromPreview"))
                { savedStateHandle["hasFromPreview"] } else false
            // A `SavedStateHandle` can store null under a boolean key, so this path checks for
            // null, which the `Bundle` path does not need to do.
            if (__hasFromPreview == null) {
                throw IllegalArgumentException("Argument \"hasFromPreview\" of type boolean does not support null values")
            }
            return SharePhotoFragmentArgs(__photoId, __hasFromPreview)
        }
    }
}
