/*
 * Keeps a queue of post URLs in LiveData and drains it with a single coroutine on the view model
 * scope. New URLs are appended with duplicates dropped, and the loop is started unless one is
 * already running. The loop reads the selected cookie once, then repeatedly pops the first URL,
 * fetches its post on the IO dispatcher and hands it to the downloader.
 */
package com.garterix.instagram.downloader.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.insta.model.Post
import app.instagram.StoryFetcher
import com.garterix.instagram.downloader.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import app.util2.AppSettings.storagePermissions
import permission.hasPermissions

class CatchViewModel(private val application: BaseApplication) : ViewModel() {

    private val cookieSelected get() = application.cookieManager.selectedCookie
    private val downloader get() = application.downloader

    private val _pendingUrls = MutableLiveData<List<String>>()

    val pendingUrls: LiveData<List<String>>
        get() = _pendingUrls

    /**
     * True for both a null and an empty list.
     */
    val empty = pendingUrls.map { it.isNullOrEmpty() }

    // Returns null when the post could not be fetched.
    private suspend fun catchUrl(url: String, cookies: String? = null): Post? = queryPost(url, cookies) as? Post

    private suspend fun queryPost(url: String, cookies: String? = null) =
        withContext(Dispatchers.IO) {
            StoryFetcher.fetchStory(url, cookies) as? Post
        }

    private var job: Job? = null

    private fun updateUrls(urls: List<String>) {
        // distinct keeps the first occurrence in order, so [a, b, a] becomes [a, b].
        _pendingUrls.value = urls.distinct()
    }

    private fun startCatching() {
        // While a run is active, new URLs only grow the queue, and the running loop picks them up.
        if (job != null && job!!.isActive)
            return

        job = viewModelScope.launch {
            // Cookies are read once per run, so changing the selection only affects the next run.
            val cookies = cookieSelected.first()?.cookies

            // Permissions are rechecked before each URL; if they are missing, the loop ends and
            // the remaining URLs stay queued.
            while (application.hasPermissions(storagePermissions)) {
                val url = removeFirst() ?: break
                val post = catchUrl(url, cookies)
                // A URL whose post could not be fetched is already dequeued, so it is skipped
                // rather than retried.
                if (post != null) {
                    download(post, cookies)
                }
            }
        }
    }

    private suspend fun download(post: Post, cookies: String? = null) {
        downloader.downloadAlbum(post, cookies)
    }

    private fun removeFirst(): String? {
        val urls = pendingUrls.value.orEmpty().toMutableList()
        if (urls.size > 0) {
            val first = urls.removeAt(0)
            updateUrls(urls)
            return first
        }

        return null
    }

    fun downloadPost(url: String) = downloadPosts(listOf(url))

    fun downloadPosts(urls: List<String>) {
        val pendingUrls = pendingUrls.value.orEmpty().toMutableList()
        pendingUrls.addAll(urls)
        updateUrls(pendingUrls)
        startCatching()
    }
}
