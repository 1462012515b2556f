/*
 * Gives plain fragments opt-in back handling. onCreate adds a lifecycle-bound back callback to the
 * activity's dispatcher, disabled by default. Subclasses set enableBackPressed to have back
 * presses routed to onBackPressed.
 */
package com.garterix.instagram.downloader.screen.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    private lateinit var callback: OnBackPressedCallback

    var enableBackPressed: Boolean = false
        set(value) {
            // Setting this before onCreate throws, because the callback is not yet initialized.
            callback.isEnabled = value
            field = value
        }

    open fun onBackPressed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            onBackPressed()
        }
        // Keeps the field matching the callback.
        enableBackPressed = false
    }
}
