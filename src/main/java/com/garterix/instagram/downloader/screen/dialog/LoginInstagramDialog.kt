/*
 * Bottom sheet that prompts the user to log in. Its confirm button opens the login flow through
 * LoginDialogHelper, then passes the CookieData that flow reports to a listener set by the caller
 * and dismisses the sheet.
 */
package com.garterix.instagram.downloader.screen.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.LoginInstagramDialogBinding

import app.cookies.CookieData
import app.login.LoginDialogHelper

class LoginInstagramDialog: BottomSheetDialogFragment() {

    private var _binding: LoginInstagramDialogBinding? = null
    private val binding get() = _binding!!

    private fun initOnClick() = binding.apply {
        confirmBtn.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        // When the listener is null, the CookieData is dropped, but the sheet still closes.
        LoginDialogHelper.show2(this){
            listener?.invoke(it)
            dismissAllowingStateLoss()
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoginInstagramDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Forces the sheet container, which is the root view's parent, fully open when the sheet
        // is shown.
        val v = requireView().parent as View
        BottomSheetBehavior.from(v).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnClick()
    }

    /**
     * The host must call this before the button is tapped for the result to reach it.
     */
    fun setListener(callback: ((CookieData) -> Unit)) {
        listener = callback
    }

    /**
     * Held only in this field, not in the arguments or in saved state.
     */
    private var listener: ((CookieData) -> Unit)? = null
}
