/*
 * Gives bottom sheets opt-in back handling. onCreate registers a back callback on the activity's
 * dispatcher, tied to this fragment's lifecycle and starting disabled. While enableBackPressed is
 * true, a back press calls onBackPressed.
 */
package com.garterix.instagram.downloader.screen.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback

open class BaseBottomSheetFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    private lateinit var callback: OnBackPressedCallback

    var enableBackPressed: Boolean = false
        set(value) {
            // The callback is only set in onCreate, so assigning this property earlier throws
            // UninitializedPropertyAccessException.
            callback.isEnabled = value
            field = value
        }

    open fun onBackPressed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            onBackPressed()
        }
        // Keeps the backing field and the callback's enabled state in step.
        enableBackPressed = false
    }

}
