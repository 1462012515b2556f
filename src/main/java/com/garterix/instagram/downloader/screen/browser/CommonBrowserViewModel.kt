/*
 * Looks up a post for a story URL using the selected account's cookies and publishes it through
 * instaPost. catchStoryUrl launches one coroutine in viewModelScope, reads the cookie string, and
 * runs the fetch on the IO dispatcher in queryPost. It then sets the result on _instaPost.
 */
package com.garterix.instagram.downloader.screen.browser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cookies.CookieData
import app.insta.model.Post
import app.instagram.StoryFetcher
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.utils.lifecycle.SingLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonBrowserViewModel(private val application: BaseApplication) : ViewModel() {

    private val _instaPost = com.garterix.instagram.downloader.utils.lifecycle.SingLiveEvent<Post>()

    val cookieSelected = application.cookieManager.selectedCookie.asLiveData()

    /**
     * Null until cookieSelected holds a value. asLiveData only collects while observed, so this
     * can stay null if nothing observes cookieSelected.
     */
    val cookie: CookieData? get() = cookieSelected.value

    val instaPost: SingLiveEvent<Post>
        get() = _instaPost

    private suspend fun queryPost(
        mediaCode: String,
        cookie: String? = null
    ): kotlin.Result<Post?> = withContext(Dispatchers.IO) {
        // Always a success Result. A fetched object that is not a Post becomes null.
        kotlin.Result.success(StoryFetcher.fetchStory(mediaCode,  cookie) as? Post)
    }

    private var job: Job? = null

    fun catchStoryUrl(urlStory: String) {
        // A call made while an earlier fetch is still running is dropped, not queued.
        if (job?.isActive == true) return

        job = viewModelScope.launch {
            val cookie = this@CommonBrowserViewModel.cookie?.cookies
            val result = queryPost(urlStory, cookie)
            // Runs back on viewModelScope's main dispatcher, so setting value directly is allowed.
            // A missing post sets null.
            _instaPost.value = result.getOrNull()
        }
    }
}
