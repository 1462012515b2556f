/*
 * Removes the pager item at the view model's current index, passing a callback that navigates up.
 */
package com.garterix.instagram.downloader.screen.preview.photo

import androidx.navigation.fragment.findNavController

suspend fun PhotoPreviewFragment.deleteCoroutine() {
    pagerAdapter.removeItem(this, viewModel.getCurrentIndex()) {
        findNavController().navigateUp()
    }
}
