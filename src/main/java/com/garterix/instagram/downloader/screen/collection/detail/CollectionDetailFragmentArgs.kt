/*
 * Carries the single url navigation argument to the detail fragment and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "url". A missing key gives the constructor
 * default, while a key present with a null value throws IllegalArgumentException.
 */
package com.garterix.instagram.downloader.screen.collection.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CollectionDetailFragmentArgs(
		val url: String = ""
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("url", this.url)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("url", this.url)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CollectionDetailFragmentArgs {
			// The class loader is set before reading so the bundle unparcels values with this
			// class's loader.
			bundle.classLoader = CollectionDetailFragmentArgs::class.java.classLoader
			val __url : String?
			if (bundle.containsKey("url")) {
				__url = bundle.getString("url")
				if (__url == null) {
					throw IllegalArgumentException("Argument "
							+ "\"url\" is marked as non-null but was passed a null value.")
				}
			} else {
				// An absent key falls back to the same default as the constructor.
				__url = ""
			}
			return CollectionDetailFragmentArgs(__url)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				CollectionDetailFragmentArgs {
			val __url : String?
			if (savedStateHandle.contains("url")) {
				__url = savedStateHandle["url"]
				if (__url == null) {
					throw IllegalArgumentException("Argument "
							+ "\"url\" is marked as non-null but was passed a null value")
				}
			} else {
				__url = ""
			}
			return CollectionDetailFragmentArgs(__url)
		}
	}
}
