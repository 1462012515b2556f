/*
 * Downloads the loaded post as an album, sending the selected cookies or none.
 */
package com.garterix.instagram.downloader.screen.home

suspend fun HomeViewModel.downloadPost(){
    val post = _postResult.value
    val cookies = cookieManager.getSelectCookie()?.cookies.orEmpty()
    post?.let {
        instaDownloader.downloadAlbum(post, cookies)
    }
}
