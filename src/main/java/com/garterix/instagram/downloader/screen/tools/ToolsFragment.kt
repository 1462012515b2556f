package com.garterix.instagram.downloader.screen.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.cookies.CookieData
import app.dialog.LoginDialogKt.showLoginDialog
import app.dialog.SelectThemeDialog
import app.media.getBaseApplication
import app.util2.AppSettings
import app.util2.PreferenceStore
import app.util2.ViewUtilKt.loadBase64Image
import app.util2.ViewUtilKt.setClickListeners
import app.util2.applyNightMode
import app.util2.openFacebookPage
import com.garterix.instagram.downloader.databinding.FragmentToolsBinding
import com.garterix.instagram.downloader.screen.account.AccountDialogFragment
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.dialog.opinion.FeedBackDialog
import com.garterix.instagram.downloader.screen.dialog.opinion.RequestNewFeatureDialog
import effects.ClickEffects

/**
 * Settings tab: the selected account, the download switches and the general rows.
 */
class ToolsFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentToolsBinding? = null
    private val binding get() = _binding!!

    private val toolsViewModel: ToolsViewModel by viewModels {
        viewModelFactory { initializer { ToolsViewModel(getBaseApplication().cookieManager) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.switchAuto.isChecked = AppSettings.isAutoDownloadEnabled(requireContext())
        binding.switchShowCollection.isChecked = PreferenceStore.sharedPreferences.getBoolean("SHOW_COLLECTION", false)
        // HomeFragment listens to both keys.
        binding.switchAuto.setOnCheckedChangeListener { _, checked ->
            PreferenceStore.sharedPreferences.edit().putBoolean("AUTO_DOWNLOAD", checked).apply()
        }
        binding.switchShowCollection.setOnCheckedChangeListener { _, checked ->
            PreferenceStore.sharedPreferences.edit().putBoolean("SHOW_COLLECTION", checked).apply()
        }
        binding.apply {
            setClickListeners(this@ToolsFragment, loginBt, more, autoDownload, showCollection, theme, feedback, request, follow)
        }
        ClickEffects.attach(binding.triggerBtn)
        toolsViewModel.accountSelected.observe(viewLifecycleOwner) { onAccountSelected(this, it) }
        toolsViewModel.accountEmpty.observe(viewLifecycleOwner) { onAccountEmptyChanged(this, it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.loginBt.id -> showLoginDialog(childFragmentManager)
            binding.more.id -> AccountDialogFragment().show(childFragmentManager, "account dialog")
            binding.autoDownload.id -> binding.switchAuto.toggle()
            binding.showCollection.id -> binding.switchShowCollection.toggle()
            binding.theme.id -> SelectThemeDialog(requireContext()) { theme ->
                PreferenceStore.sharedPreferences.edit().putInt("THEME", theme).apply()
                (requireActivity() as AppCompatActivity).applyNightMode()
            }.show()
            binding.feedback.id -> FeedBackDialog().show(childFragmentManager, "FEEDBACK_DIALOG")
            binding.request.id -> RequestNewFeatureDialog().show(childFragmentManager, "REQUEST_DIALOG")
            binding.follow.id -> requireContext().openFacebookPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun onAccountSelected(fragment: ToolsFragment, cookie: CookieData?) {
            if (cookie == null) return
            fragment.binding.name.text = cookie.username
            loadBase64Image(fragment.binding.imageProfile, cookie.avatarBase64)
        }

        @JvmStatic
        fun onAccountEmptyChanged(fragment: ToolsFragment, empty: Boolean?) {
            fragment.binding.setHasAccount(empty != true)
        }
    }
}
