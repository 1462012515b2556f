package com.garterix.instagram.downloader.screen.share.post

import app.media.getDownloader2

/** Deletes the shared post and then closes the dialog. */
class DeleteClickedCoroutine(private val fragment: SharePostFragment) {

    /**
     * The dialog is dismissed only after deletePost returns; if it throws, the dialog stays open.
     */
    suspend operator fun invoke() {
        fragment.getDownloader2().deletePost(fragment.requireActivity(), fragment.postId)
        fragment.dismiss()
    }
}
