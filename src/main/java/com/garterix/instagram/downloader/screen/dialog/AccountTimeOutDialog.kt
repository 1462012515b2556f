/*
 * Shows a bottom sheet about an account that cannot be cancelled, filled with a user name and a
 * base64 avatar taken from navigation arguments. Its two buttons either start the login flow
 * through LoginDialogHelper or hand over to the account dialog, and both paths end by dismissing
 * this sheet. The view binding exists only between onCreateView and onDestroyView.
 */
package com.garterix.instagram.downloader.screen.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.activities.MainActivityFactory
import com.garterix.instagram.downloader.activities.MainActivityViewModel
import com.garterix.instagram.downloader.databinding.AccountTimeoutDialogBinding
import com.garterix.instagram.downloader.screen.account.AccountDialogFragment

import app.media.getBaseApplication
import app.login.LoginDialogHelper
import app.util2.loadBase64Image

class AccountTimeOutDialog : BottomSheetDialogFragment() {

    private var _binding: AccountTimeoutDialogBinding? = null

    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so accountEmpty reflects the account state shared across that
     * activity.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels {
        MainActivityFactory(getBaseApplication())
    }

    private val args: AccountTimeOutDialogArgs by navArgs()

    private val userName by lazy {
        args.userName
    }

    private val profileBase64 by lazy {
        args.profileBase64
    }

    private fun initOnClick() = binding.apply {
        loginBtn.setOnClickListener(::onLoginClick)
        logoutBtn.setOnClickListener(::onLogoutClick)
    }

    private fun onLoginClick(view: View) {
        // The lambda dismisses this sheet; when it runs is decided by show2.
        LoginDialogHelper.show2(this) {
            dismissAllowingStateLoss()
        }
    }

    private fun onLogoutClick(view: View) {
        // The account dialog opens only when the account list is not empty. The sheet is dismissed
        // either way, with state loss allowed so the dismiss also works after state has been
        // saved.
        if (!activityViewModel.accountEmpty)
            AccountDialogFragment().show(parentFragmentManager, "account dialog")

        dismissAllowingStateLoss()
    }

    private fun initView() = binding.apply {
        // Qualified with the dialog so that the user name from args is used, not the binding's
        // userName view that apply puts in scope.
        userName.text = this@AccountTimeOutDialog.userName
        avatar.loadBase64Image(profileBase64)
    }

    override fun getTheme() = R.style.AppBottomSheetDialogWhiteTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AccountTimeoutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the bottom sheet container; forcing it to expanded shows the whole
        // sheet at once.
        val v = requireView().parent as View
        BottomSheetBehavior.from(v).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside do not close the sheet, so only the two buttons dismiss
        // it.
        isCancelable = false
        initView()
        initOnClick()
    }

    companion object {
        /**
         * Exposed to Java as a static method that forwards to the login click handler.
         */
        @JvmStatic
        fun onConfirmClicked(dialog: AccountTimeOutDialog, view: View) = dialog.onLoginClick(view)
    }
}
