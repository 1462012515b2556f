/*
 * Holds the photoId navigation argument and converts it to and from a Bundle or a SavedStateHandle
 * under the key "photoId". In both readers a missing key gives the default empty string, while a
 * key present with a null value throws IllegalArgumentException.
 */
package com.garterix.instagram.downloader.screen.preview.photo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhotoPreviewFragmentArgs(
    val photoId: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("photoId", this.photoId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("photoId", this.photoId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoPreviewFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = PhotoPreviewFragmentArgs::class.java.classLoader
            val __photoId : String?
            if (bundle.containsKey("photoId")) {
                __photoId = bundle.getString("photoId")
                if (__photoId == null) {
                    throw IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key falls back to the same empty-string default as the constructor.
                __photoId = ""
            }
            return PhotoPreviewFragmentArgs(
                photoId = __photoId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoPreviewFragmentArgs {
            val __photoId : String?
            if (savedStateHandle.contains("photoId")) {
                // Applies the same rules as fromBundle: present but null throws, and absent
                // becomes an empty string.
                __photoId = savedStateHandle["photoId"]
                if (__photoId == null) {
                    throw IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value")
                }
            } else {
                __photoId = ""
            }
            return PhotoPreviewFragmentArgs(
                photoId = __photoId
            )
        }
    }
}
