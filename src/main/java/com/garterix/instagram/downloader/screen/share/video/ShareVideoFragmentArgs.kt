/*
 * Holds the two navigation arguments of the share-video sheet and converts them to and from a
 * Bundle or a SavedStateHandle, using the keys videoId and hasFromPreview. A missing key falls
 * back to the constructor default. A key that is present but holds null throws
 * IllegalArgumentException. Both directions use the same keys, so a round trip gives back an equal
 * instance.
 */
package com.garterix.instagram.downloader.screen.share.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShareVideoFragmentArgs(
    val videoId: String = "",
    val hasFromPreview: Boolean = false
) : NavArgs {
    /**
     * Both fields are always written, so a bundle built here never makes fromBundle fall back to
     * its defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putBoolean("hasFromPreview", this.hasFromPreview)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("videoId", this.videoId)
        result.set("hasFromPreview", this.hasFromPreview)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareVideoFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = ShareVideoFragmentArgs::class.java.classLoader
            val __videoId : String
            // An absent key gives the default id, but a key mapped to null is rejected; a bundle
            // holding videoId as null throws here.
            if (bundle.containsKey("videoId")) {
                val videoId = bundle.getString("videoId")
                if (videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was"
                            + " passed a null value.")
                } else {
                    __videoId = videoId
                }
            } else {
                __videoId = ""
            }
            val __hasFromPreview : Boolean
            // getBoolean cannot return null, so unlike the SavedStateHandle path there is no null
            // check; an absent key gives false.
            __hasFromPreview = if (bundle.containsKey("hasFromPreview")) {
                bundle.getBoolean("hasFromPreview")
            } else {
                false
            }
            return ShareVideoFragmentArgs(__videoId, __hasFromPreview)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShareVideoFragmentArgs {
            val __videoId : String
            if (savedStateHandle.contains("videoId")) {
                // Same rule as fromBundle: the key is required to be non-null only when it is
                // present.
                val videoId = savedStateHandle.get<String?>("videoId")
                if (videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was"
                            + " passed a null value")
                } else {
                    __videoId = videoId
                }
            } else {
                __videoId = ""
            }
            val __hasFromPreview : Boolean
            __hasFromPreview = if (savedStateHandle.contains("hasFromPreview")) {
                // A SavedStateHandle can store null under this key, which a Boolean argument
                // cannot take, so that case throws instead of defaulting to false.
                val hasFromPreview = savedStateHandle.get<Boolean?>("hasFromPreview")
                if (hasFromPreview == null) {
                    throw IllegalArgumentException("Argument \"hasFromPreview\" of type boolean does" +
                            " not support null values")
                } else {
                    hasFromPreview
                }
            } else {
                false
            }
            return ShareVideoFragmentArgs(__videoId, __hasFromPreview)
        }
    }
}
