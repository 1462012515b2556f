/*
 * Deletes the fragment's video through the downloader, then dismisses the fragment once the
 * suspending delete returns.
 */
package com.garterix.instagram.downloader.screen.share.video

import app.media.getDownloader2

class DeleteVideoCoroutine(private val fragment: ShareVideoFragment) {
    suspend fun delete() {
        fragment.getDownloader2().deleteVideoById(
            fragment.requireActivity(),
            fragment.videoId,
        )
        fragment.dismiss()
    }
}
