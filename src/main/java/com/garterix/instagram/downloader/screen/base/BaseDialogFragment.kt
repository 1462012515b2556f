/*
 * Gives dialog fragments opt-in back handling. A back callback is added to the activity's
 * dispatcher in onCreate, bound to this fragment's lifecycle and disabled at first. onBackPressed
 * runs only while enableBackPressed is true.
 */
package com.garterix.instagram.downloader.screen.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {

    private lateinit var callback: OnBackPressedCallback

    var enableBackPressed: Boolean = false
        set(value) {
            // Needs onCreate to have run first, otherwise the lateinit callback access throws.
            callback.isEnabled = value
            field = value
        }

    open fun onBackPressed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            onBackPressed()
        }
        // Syncs the field with the disabled callback.
        enableBackPressed = false
    }
}
