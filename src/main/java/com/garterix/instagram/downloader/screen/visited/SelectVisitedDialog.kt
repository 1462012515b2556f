package com.garterix.instagram.downloader.screen.visited

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.media.AppUtilsKt.showProfileDialog
import app.util2.ViewUtilKt
import app.util2.savePicture
import com.garterix.instagram.downloader.databinding.SelectVisitedDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.snapig.instagramdownloader.R

/**
 * Sheet for one visited user (arguments userName and profileBase64): save the profile picture or
 * open the profile page.
 */
class SelectVisitedDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: SelectVisitedDialogBinding? = null
    private val binding get() = _binding!!

    private val userName by lazy { requireArguments().getString("userName") ?: "" }
    private val profileBase64 by lazy { requireArguments().getString("profileBase64") ?: "" }

    override fun getTheme() = R.style.AppBottomSheetDialogWhiteTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SelectVisitedDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userName.text = userName
        ViewUtilKt.loadBase64Image(binding.avatar, profileBase64)
        ViewUtilKt.setClickListeners(this, binding.savePictureBtn, binding.viewProfilePageBtn)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.savePictureBtn.id -> lifecycleScope.launchWhenResumed {
                savePicture(requireContext(), userName, profileBase64)
            }
            binding.viewProfilePageBtn.id -> showProfileDialog(childFragmentManager, userName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
