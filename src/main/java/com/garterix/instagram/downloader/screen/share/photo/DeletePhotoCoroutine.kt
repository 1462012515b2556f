package com.garterix.instagram.downloader.screen.share.photo

import app.media.getDownloader2

// Deletes the shown photo, then closes the sheet.
class DeletePhotoCoroutine(private val fragment: SharePhotoFragment) {
    /**
     * The sheet is dismissed only after deleteImageById returns. If that call throws, the sheet
     * stays open.
     */
    suspend operator fun invoke() {
        fragment.getDownloader2().deleteImageById(fragment.requireActivity(), fragment.photoId)
        fragment.dismiss()
    }
}
