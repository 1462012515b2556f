package com.garterix.instagram.downloader.screen.preview.photo.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import app.util2.fileExists
import app.util2.setVisibleIf
import com.davemorrissey.labs.subscaleview.ImageSource
import com.garterix.instagram.downloader.databinding.FragmentPreviewPhotoChildBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.preview.photo.PhotoPreviewViewModel
import instagram.animation.DialogObserver

/**
 * Child page of the photo preview: shows the image at its index in the parent's list.
 */
class PhotoPreviewChildFragment : BaseFragment() {

    private var _binding: FragmentPreviewPhotoChildBinding? = null
    private val binding get() = _binding!!

    // Missing arguments fall back to page 0.
    private val index by lazy { arguments?.getInt("KEY_INDEX_PHOTO_PREVIEW") ?: 0 }

    // Scoped to the parent fragment's store, so every page shares one PhotoPreviewViewModel.
    private val photoPreviewViewModel: PhotoPreviewViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPreviewPhotoChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoPreviewViewModel.images.map { it.getOrNull(index)?.path ?: "" }
            .observe(viewLifecycleOwner, DialogObserver(binding))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The error view is shown when there is no path or the file behind it is missing.
         */
        @JvmStatic
        fun bindImagePath(binding: FragmentPreviewPhotoChildBinding, path: String?) {
            binding.errorView.setVisibleIf(path.isNullOrEmpty() || !fileExists(path))
            if (!path.isNullOrEmpty()) binding.image.setImage(ImageSource.uri(path))
        }
    }
}
