/*
 * Holds the main screen's state. It watches the downloader's debounced post list to spot posts
 * that went from downloading to completed, tracks whether any account cookies exist, and checks
 * whether the selected cookies have timed out. Results reach the activity through LiveData and
 * SingLiveEvent fields. The activity sends share or clipboard URLs and notification pairs back
 * through setter and clear methods.
 */
package com.garterix.instagram.downloader.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.utils.lifecycle.SingLiveEvent
import app.util2.PreferenceStore
import app.util2.CookieTimeoutCheck
import kotlinx.coroutines.CoroutineScope
import app.cookies.CookieData
import app.download.model.DownloadStatus
import app.download.model.PostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.getOverallStatus

class MainActivityViewModel(application: BaseApplication) : ViewModel() {
    private val instaDownloader = application.downloader
    private val cookieManager = application.cookieManager
    private val oldPosts: MutableList<PostData> = mutableListOf()
    /**
     * True until the "is_rated" preference is set. It is only cleared in memory here, so the rate
     * prompt fires at most once per ViewModel.
     */
    private var needCheckRate = !PreferenceStore.sharedPreferences.getBoolean("is_rated", false)
    private val _downloadedPost = SingLiveEvent<PostData>()
    private val _shareOrClipboardUrl = MutableLiveData<String>()
    private val _cookieTimeOut = MutableLiveData<CookieData?>()
    private val _verifying = SingLiveEvent<Boolean>()
    private val _showRateDialog = SingLiveEvent<Boolean>()
    val notifyData = MutableLiveData<Pair<String, Int>?>()
    /**
     * Refreshed on each emission of the cookie flow; a null list and an empty list both count as
     * empty.
     */
    var accountEmpty: Boolean = false
        private set
    /**
     * The running timeout check, which checkCookiesTimeOut uses to refuse overlapping checks.
     */
    private var job: Job? = null

    init {
        viewModelScope.launch {
            cookieManager.cookies.collect { cookies ->
                accountEmpty = cookies.isNullOrEmpty()
            }
        }
        viewModelScope.launch {
            // The first emission only fills oldPosts, since there is no earlier list to compare it
            // with.
            instaDownloader.postsDebounced.collect { posts ->
                if (oldPosts.size > 0) {
                    // Posts that were downloading before and are completed now
                    val downloadingPosts = oldPosts.filter { it.getOverallStatus() == DownloadStatus.DOWNLOADING }
                    val completedPosts = posts.filter { it.getOverallStatus() == DownloadStatus.COMPLETED }
                    // A post counts as downloaded when its id is DOWNLOADING in the previous list
                    // and COMPLETED in this one. Example: old [A downloading, B downloading] and
                    // new [A completed, B downloading] give a group A of size 2 and a group B of
                    // size 1, so only A's two entries survive.
                    val downloadedPosts = (downloadingPosts + completedPosts)
                        .groupBy { it.id }
                        .filter { it.value.size == 2 }
                        .flatMap { it.value }
                    if (downloadedPosts.isNotEmpty()) {
                        // Only the first entry is published. Because downloadingPosts come first
                        // in the sum, that entry is the previous snapshot of the post.
                        _downloadedPost.value = downloadedPosts[0]
                        if (needCheckRate) {
                            needCheckRate = false
                            _showRateDialog.value = true
                        }
                    }
                }
                // The snapshot is replaced after the comparison, so the next emission is compared
                // against this list.
                oldPosts.clear()
                oldPosts.addAll(posts)
            }
        }
        // Checks the currently selected cookies once at start, without reselecting them.
        checkCookiesTimeOut(null, false)
    }

    val cookieTimeOut: LiveData<CookieData?>
        get() = _cookieTimeOut

    fun checkCookiesTimeOut(def: CookieData? = null, bool: Boolean = false) {
        // A call made while a check is running is dropped, along with its arguments.
        if (job?.isActive == true) {
            return
        }
        job = viewModelScope.launch {
            _verifying.value = true
            var cookies = def
            if (cookies == null) {
                // Without def, takes the first value the selected-cookie flow delivers, suspending
                // until one arrives.
                cookies = getCookieSelected().first()
            }
            delay(500L)
            // No cookie is selected, so the verifying flag is cleared and nothing is posted to
            // cookieTimeOut.
            if (cookies == null) {
                _verifying.value = false
                return@launch
            }
            // The check runs on the IO dispatcher, and a true result means the cookies have timed
            // out.
            val isTrue = withContext(Dispatchers.IO) {
                (CookieTimeoutCheck(cookies.cookies, null) as suspend CoroutineScope.() -> Boolean).invoke(this)
            }
            if (isTrue) {
                // Timed-out cookies are removed from the manager and then posted to observers; a
                // valid result posts null instead.
                cookieManager.removeCookies(cookies)
                _cookieTimeOut.value = cookies
            } else {
                _cookieTimeOut.value = null
                // Valid cookies are made the selected cookie only when bool is true.
                if (bool) {
                    cookieManager.addSelectCookie(cookies)
                }
            }
            _verifying.value = false
        }
    }

    fun setNotifyData(id: String, value: Int) {
        notifyData.value = id to value
    }

    val downloadedPost: LiveData<PostData>
        get() = _downloadedPost

    val shareOrClipboardUrl: LiveData<String>
        get() = _shareOrClipboardUrl

    fun removeShareOrClipboard() {
        _shareOrClipboardUrl.value = null
    }

    fun shareOrClipboardUrl(url: String) {
        _shareOrClipboardUrl.value = url
    }

    val showRateDialog: LiveData<Boolean>
        get() = _showRateDialog

    val verifying: LiveData<Boolean>
        get() = _verifying

    fun removeNotifyData() {
        notifyData.value = null
    }

    private fun getCookieSelected(): SharedFlow<CookieData?> {
        return cookieManager.selectedCookie
    }
}
