/*
 * Carries the postId argument into the post preview screen and back out again, either through a
 * Bundle or through a SavedStateHandle. Both readers apply the same rule. A missing key gives the
 * default value, while a key that is present but holds null is rejected with an exception.
 */
package com.garterix.instagram.downloader.screen.preview.post

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostPreviewFragmentArgs(
  val postId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("postId", this.postId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("postId", this.postId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostPreviewFragmentArgs {
      // The class loader is set before anything is read, so values are unpacked with this app's
      // classes.
      bundle.classLoader = PostPreviewFragmentArgs::class.java.classLoader
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
        // A present but null value is an error, unlike an absent key, which falls back to the
        // default below.
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __postId = ""
      }
      return PostPreviewFragmentArgs(__postId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostPreviewFragmentArgs {
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        // The stored value is read as String?, so a value of another type fails here rather than
        // at a later use.
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        __postId = ""
      }
      return PostPreviewFragmentArgs(__postId)
    }
  }
}
