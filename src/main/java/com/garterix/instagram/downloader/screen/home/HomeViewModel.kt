/*
 * Turns a pasted link into home screen rows and starts downloads for it. catch() cancels any
 * earlier fetch and queries the stored url on the IO dispatcher. Stories go to a one-shot event,
 * other posts go to _postResult, and each failure type becomes a CatchState. homeViewItems merges
 * the catch item, catch state, collection items and saved users through combineFour into one
 * ordered list. Child status and progress come from the downloader's debounced posts flow.
 * download() waits for an interstitial ad to be dismissed when one is ready, and otherwise
 * downloads at once. setLink must run before catch, because an empty url makes catch return early.
 */
package com.garterix.instagram.downloader.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.collection2.CollectionData
import app.collection2.CollectionState
import adconfig.AdConfig
import app.cookies.CookieData
import app.download.model.Download
import app.download.model.DownloadStatus
import app.download.model.ImageItem
import app.download.model.PostData
import app.media.entity.UserData
import app.download.model.VideoItem
import app.instagram.errors.LoginRequiredException
import app.instagram.errors.NoInternetException
import app.instagram.errors.InvalidUrlException
import app.instagram.errors.ContentUnavailableException
import app.instagram.errors.PrivateContentException
import app.media.getChildProgress
import app.media.getChildStatus
import app.media.getOverallStatus
import app.insta.model.ImagePost
import app.insta.model.MediaItem
import app.insta.model.Post
import app.insta.model.User
import app.insta.model.VideoPost
import app.lifecycle.transform.combineFour
import app.lifecycle.transform.combineTwo
import app.instagram.StoryFetcher
import tracker.ActivityTracker
import tracker.AdDismissListener
import com.garterix.instagram.downloader.screen.home.data.CatchState
import com.garterix.instagram.downloader.screen.home.data.CatchStatus
import com.garterix.instagram.downloader.screen.home.data.HomeCollectionItem
import com.garterix.instagram.downloader.screen.home.data.HomeViewItem
import com.garterix.instagram.downloader.screen.home.data.ImageChildItem
import com.garterix.instagram.downloader.screen.home.data.ListItem
import com.garterix.instagram.downloader.screen.home.data.PostItem
import com.garterix.instagram.downloader.screen.home.data.VideoChildItem
import app.util2.AppSettings
import app.util2.PreferenceStore
import app.util2.getColumnCount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.utils.lifecycle.SingLiveEvent

class HomeViewModel(private val application: BaseApplication) : ViewModel() {

    // Store the currently running catch job
    private var job: Job? = null

    /**
     * Column count derived from the collection item width dimension. It is lazy so resources are
     * read on first use. toHomeCollectionItems uses it both to cap how many collections are taken
     * and to decide whether the first item is flagged.
     */
    private val column by lazy { application.getColumnCount(application.resources.getDimension(R.dimen.width_home_collection_item)) }
    val instaDownloader = application.downloader
    val cookieManager = application.cookieManager
    private val collectionManager = application.collectionManager

    // Tracks the current state (UI-related)
    private val _catchState = MutableLiveData<CatchState?>()

    // Holds the result of the query that matches the link
    val _postResult = MutableLiveData<Post?>()

    // Holds a story found by the query
    private val _storyResult = SingLiveEvent<Post>()
    /**
     * Read-only view of the one-shot story event. catch() fills it only for posts whose isStory is
     * true.
     */
    val storyResult: LiveData<Post> get() = _storyResult

    // Holds collections emitted by the collection manager
    private val _collectionApi = MutableLiveData<List<CollectionState>>()

    // Holds the list of all users added from Instagram profiles
    private val _users = instaDownloader.folderEntitiesDebounced.asLiveData(viewModelScope.coroutineContext)

    // Holds all downloaded posts, used to update the current posts
    private val _posts = instaDownloader.postsDebounced.asLiveData(viewModelScope.coroutineContext)

    // Holds posts collection items
    private val _collection =
        combineTwo(viewModelScope, _collectionApi, _posts) { collections, posts ->
            toHomeCollectionItems(collections, posts)
        }

    // Create catchItem when found jobResult
    private val _catchItem =
        combineTwo(viewModelScope, _postResult, _posts) { post, posts -> toHomeCatchItem(post, posts) }

    // Username of a profile error
    private val _profileException = SingLiveEvent<String?>()
    /**
     * Set on every setState call: it carries the value from ProfileErrorState, and is null for any
     * other state. This is how profile errors reach the UI, since homeViewItems leaves
     * ProfileErrorState out.
     */
    val profileException: LiveData<String?> get() = _profileException

    /**
     * Row order is a header, then either the catch item or a state row, then collections, then
     * users, then the tutorial and fan page rows. For example, loading with no post yields
     * header(isLoading=true), StateUiItem(LoadingState), TutorialItem, FanPageItem.
     */
    val homeViewItems: LiveData<List<HomeViewItem>> = combineFour(
        viewModelScope,
        _catchItem,
        _catchState,
        _collection,
        _users
    ) { catchItem, catchState, collection, users ->

        val list: MutableList<HomeViewItem> = arrayListOf(
            HomeViewItem.HeaderUiItem(isLoading = (catchState is CatchState.LoadingState))
        )

        // Show catch item if available
        catchItem?.let(list::add) ?: catchState
            ?.takeIf { it !is CatchState.ProfileErrorState }
            ?.let { list.add(HomeViewItem.StateUiItem(state = it)) }

        // Show collection only if manual setting is true
        if (PreferenceStore.sharedPreferences.getBoolean("SHOW_COLLECTION", false) &&
            collection.isNullOrEmpty().not()
        ) {
            // The non-null assertion holds because the isNullOrEmpty check above already rejected
            // null.
            list.add(collection!!.let(HomeViewItem::CollectionUiItem))
        }

        // Add user list if available
        if (users.isNullOrEmpty().not()) {
            // toHomeUserItems puts an AddUserItem before the visited users.
            list.add(HomeViewItem.UserListUiItem(userItems = users.let(::toHomeUserItems)))
        }

        // Always add spacer & footer
        list.add(HomeViewItem.TutorialItem)
        list.add(HomeViewItem.FanPageItem)

        list
    }

    // Url to catch
    var url = ""
        private set

    init {
        // Copies every collection emission into _collectionApi for as long as viewModelScope
        // lives, which feeds _collection.
        viewModelScope.launch {
            collectionManager.collection.collect { collectionData -> _collectionApi.value = collectionData}
        }
    }

    // Checks whether the current post is downloaded
    private fun isDownloaded(result: Post): Boolean {
        // Reads the current snapshot of _posts. It returns false when no posts have been emitted
        // yet, when the post is absent, or when its overall status is anything but COMPLETED.
        return _posts.value
            ?.find { it.id == result.id }
            ?.let { it.getOverallStatus() == DownloadStatus.COMPLETED }
            ?: false
    }

    // Fetches the post for the link on the IO dispatcher
    private suspend fun queryPost(link: String, cookies: String? = null): Result<Post> {
        // runCatching turns any thrown error into a failed Result, so catch() can branch on the
        // exception type instead of handling throws.
        return withContext(Dispatchers.IO) {  runCatching { StoryFetcher.fetchPost(link, cookies) } } }

    private fun setState(state: CatchState?) {
        _catchState.value = state
        // Reads back the value just written, so a non-profile state always resets profileException
        // to null.
        _profileException.value = (_catchState.value as? CatchState.ProfileErrorState)?.username
    }

    // Converts a single post to HomeCatchItem, using existing downloads if available
    private fun toHomeCatchItem(post: Post?, list: List<PostData>?): HomeViewItem.CatchItem? {
        if (post == null) return null

        // A post with a matching download uses that download's live children. Otherwise its
        // children come from the fetched post.
        val downloadItem = list?.find { post.id == it.id }

        // Existing downloads supply per-child status and progress. Without a download, every child
        // is PENDING with progress -1.
        val children = downloadItem?.downloads?.map { download ->
            toHomePostChild(
                download = download,
                owner = post.owner,
                status = download.getChildStatus(),
                progress = download.getChildProgress()
            )
        } ?: post.children.map { item ->
            toHomePostChild(
                mediaItem = item,
                postId = post.id,
                owner = post.owner,
                status = DownloadStatus.PENDING,
                progress = -1
            )
        }

        // When no download exists, getOverallStatus is skipped by ?. and null falls to else, so
        // the status is IDLE. PAUSED counts as DOWNLOADING here.
        val stateItemStatus = downloadItem?.getOverallStatus().let {
            when (it) {
                DownloadStatus.PENDING, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED -> CatchStatus.DOWNLOADING
                DownloadStatus.ERROR -> CatchStatus.ERROR
                DownloadStatus.COMPLETED -> CatchStatus.DOWNLOADED
                else -> CatchStatus.IDLE
            }
        }

        val newPostItem = PostItem(
            id = post.id,
            caption = post.caption,
            coverImage = post.displayUrl,
            isStory = post.isStory,
            owner = post.owner,
            status = stateItemStatus,
            children = children
        )

        return HomeViewItem.CatchItem(post = newPostItem)
    }

    // Converts to collection items and marks the first one when there are more items than columns
    private fun toHomeCollectionItems(collections: List<CollectionState>?, posts: List<PostData>?): List<HomeCollectionItem> {
        val listCollection = mutableListOf<HomeCollectionItem>()
        // Takes column + 2 entries before filtering to CollectionData, so non-data states inside
        // that window reduce the count. With column = 3, at most 5 entries are examined.
        collections?.take (column + 2)
            ?.filterIsInstance<CollectionData>()?.forEach {
                val isDownloaded = posts?.any { post -> it.id == post.id && post.getOverallStatus() == DownloadStatus.COMPLETED } == true
                listCollection.add(HomeCollectionItem(it, isDownloaded = isDownloaded))
        }
        // Flags the first item only when there are more items than columns. With column = 3 and 5
        // CollectionData entries, 5 > 3 marks it; with 3 entries it stays unmarked.
        if (listCollection.size > column) listCollection.first().isFirst = true
         return listCollection
    }

    // Child item built from an existing download
    private fun toHomePostChild(
        download: Download,
        owner: User,
        status: DownloadStatus,
        progress: Int
    ) = when (download) {
        is ImageItem -> ImageChildItem(
            id = download.id,
            postId = download.postId,
            url = download.url,
            status = status,
            progress = progress,
            owner = owner,
            resource = null
        )

        // download is VideoItem
        else -> (download as VideoItem).let {
            // For an existing video download, the thumbnail URL is shown. Both download branches
            // pass a null resource.
            VideoChildItem(
                id = it.id,
                postId = it.postId,
                url = it.thumbnailUrl,
                status = status,
                progress = progress,
                owner = owner,
                resource = null
            )
        }
    }

    // Child item built from a post that has no download yet
    private fun toHomePostChild(
        mediaItem: MediaItem,
        postId: String,
        owner: User,
        status: DownloadStatus,
        progress: Int
    ) = when (mediaItem) {
        is ImagePost -> ImageChildItem(
            id = mediaItem.id,
            postId = postId,
            url = mediaItem.displayUrl,
            status = status,
            progress = progress,
            owner = owner,
            resource = mediaItem.resources
        )

        // mediaItem is VideoPost
        else -> (mediaItem as VideoPost).let {
            // For a fetched post, the display URL and the media resources are used.
            VideoChildItem(
                id = mediaItem.id,
                postId = postId,
                url = mediaItem.displayUrl,
                status = status,
                progress = progress,
                owner = owner,
                resource = mediaItem.resources
            )
        }
    }

    /**
     * Cancels the previous job before the empty-url check, so even a call with no url stops an
     * in-flight fetch from publishing stale results.
     */
    fun `catch`(cookieData: CookieData? = null) {
        job?.cancel()
        if (url.isEmpty()) return

        job = viewModelScope.launch {

            setState(CatchState.LoadingState)
            // Clears the old post so its catch item disappears while the loading state shows.
            _postResult.value = null

            // An explicit cookieData wins, then the selected cookie from cookieManager, and
            // otherwise the query runs with null cookies.
            val cookie = cookieData?.cookies ?: cookieManager.getSelectCookie()?.cookies
            val result = queryPost(url, cookie)

            val jobResult = result.getOrNull()
            if (jobResult != null) {
                if (jobResult.isStory) {
                    // Stories bypass _postResult, so no catch item is built and auto-download is
                    // not triggered for them.
                    _storyResult.value = jobResult
                } else {
                    _postResult.value = jobResult
                    // Auto-download runs only when the setting is on and the post is not already
                    // fully downloaded, which avoids downloading a completed post twice.
                    if (AppSettings.isAutoDownloadEnabled(application) && isDownloaded(jobResult).not()) {
                        download()
                    }
                }
                // Clearing the state lets the catch item, built from _postResult, replace the
                // loading row.
                setState(null)
            } else {

                val exception = result.exceptionOrNull()

                when (exception) {
                    // private content
                    is LoginRequiredException -> {
                        setState(CatchState.PrivateContentState)
                    }
                    // restricted content
                    is PrivateContentException -> {
                        setState(CatchState.RestrictedContentState)
                    }
                    // not supported post
                    is InvalidUrlException -> {
                        // Waits 100 ms before publishing NotSupportedState. Because this runs
                        // inside the job, a newer catch() call cancels it during the wait.
                        delay(100)
                        setState(CatchState.NotSupportedState)
                    }
                    // no internet
                    is NoInternetException -> {
                        setState(CatchState.NoInternetState)
                    }
                    // profile exception
                    is ContentUnavailableException -> {
                        // The state carries exception.url. homeViewItems hides this state and
                        // setState forwards it through profileException.
                        setState(CatchState.ProfileErrorState(exception.url))
                    }
                    else -> {
                        setState(CatchState.NoDataState)
                    }
                }
            }
        }
    }

    // Download from the home screen
    fun download() {
        // Deferred so it can run either immediately or after the ad is dismissed. In both cases
        // downloadPost runs in viewModelScope.
        val downloadContinuation: () -> Unit = { viewModelScope.launch { downloadPost() } }

        val currentActivity = ActivityTracker.instance.activityRef?.get()
        val adLoader = ActivityTracker.instance.adLoader

        // Downloads directly when there is no tracked activity, no ad loader, the ad is not ready,
        // or banner ads are disabled.
        if (currentActivity == null || adLoader == null || !adLoader.isReady() || !AdConfig.showBannerAds) {
            // Clears the tracked activity only when ads are enabled but none could be shown.
            if (AdConfig.showBannerAds) ActivityTracker.instance.clearActivity()

            // No ad to show, execute download right away.
            downloadContinuation()
            return
        }

        // Set callback for when user dismisses ad.
        adLoader.callback = AdDismissListener(
            onDismissAction = downloadContinuation, // Pass action to continue with download
            adLifecycleCallback = ActivityTracker.instance
        )

        // Show the ad.
        adLoader.show(currentActivity)
    }

    /**
     * Returns an empty list for null or empty input. Otherwise AddUserItem is first, followed by
     * one VisitedUserItem per user.
     */
    private fun toHomeUserItems(users: List<UserData>?): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            if (users.isNullOrEmpty().not()) {
                add(ListItem.AddUserItem)
                users?.forEach { add(ListItem.VisitedUserItem(user = it)) }
            }
        }
    }

    /**
     * Saves the user so it shows in the user section.
     */
    fun addUser(instaUser: User) {
        // Persists the user through the downloader. The new user reaches the list through the
        // folderEntitiesDebounced flow behind _users.
        viewModelScope.launch { instaDownloader.saveFolder(instaUser) }
    }

    fun changeAutoDownload() {
        // Returns early without a post result, so toggling the setting with nothing caught does
        // nothing.
        val value = _postResult.value ?: return // there is no post result
        // Repeats the auto-download check from catch() so that turning the setting on downloads an
        // already shown post.
        if (AppSettings.isAutoDownloadEnabled(application) && !isDownloaded(value)) {
            download()
        }
    }

    /**
     * LiveData setValue notifies observers even for the same value. This forces _collection and
     * homeViewItems to rebuild and reread the SHOW_COLLECTION preference.
     */
    fun changeShowHideCollection() { _collectionApi.value = _collectionApi.value}

    /**
     * Resets the state, the post and the url, so the next catch() does nothing until setLink is
     * called again.
     */
    fun gotIt() {
        _catchState.value = null
        _postResult.value = null
        url = ""
    }

    /**
     * Stores the link that the next catch() call queries.
     */
    fun setLink(url: String) { this.url = url }
}
