/*
 * Holds the videoId navigation argument for the video preview screen and converts it to and from a
 * Bundle or a SavedStateHandle. An absent key falls back to an empty string. A key present with a
 * null value is rejected with IllegalArgumentException.
 */
package com.garterix.instagram.downloader.screen.preview.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoPreviewFragmentArgs(
    val videoId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("videoId", this.videoId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPreviewFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(VideoPreviewFragmentArgs::class.java.classLoader)
            val __videoId : String?
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getString("videoId")
                if (__videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __videoId = ""
            }
            return VideoPreviewFragmentArgs(__videoId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoPreviewFragmentArgs {
            // Follows the same absent-versus-null rule as fromBundle, reading from the
            // SavedStateHandle instead.
            val __videoId : String?
            if (savedStateHandle.contains("videoId")) {
                __videoId = savedStateHandle["videoId"]
                if (__videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value")
                }
            } else {
                __videoId = ""
            }
            return VideoPreviewFragmentArgs(__videoId)
        }
    }
}
