/*
 * Drives a collection browser screen: it turns the collection manager's state flow into list
 * items, tracks which items the user has selected and folds in download progress from the
 * downloader. Three LiveData sources (item models, selection, posts) feed `result`, which re-runs
 * `map` to lay selection and then download status over the base models. The `catch` method fetches
 * each selected post into `catchList`, and `download` then drains that list in one coroutine,
 * clearing selection first. `loadMore` and `reload` push signals into the manager's
 * `refreshSignal`, and the `init` collectors write back into `_collection` and
 * `_collectionModels`.
 */
package com.garterix.instagram.downloader.screen.collection.browser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.collection.ResultCode
import app.collection2.CollectionCursor
import app.collection2.CollectionData
import app.collection2.CollectionError
import app.collection2.CollectionLoading
import app.collection2.CollectionState
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.utils.lifecycle.SingLiveEvent
import app.download.model.DownloadStatus
import app.download.model.PostData
import app.instagram.StoryFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle.transform.LiveDataMerger
import app.lifecycle.transform.MediatorTripleSourceObserver
import app.media.getOverallStatus
import app.insta.model.Post
import permission.hasPermissions
import app.util2.AppSettings
import app.state2.DownloadState
import app.state2.DownloadState.DataItem
import app.state2.DownloadState.Failed
import app.state2.DownloadState.Loading

class CollectionViewModel(private val application: BaseApplication) : ViewModel(){
    private val collectionManager = application.collectionManager
    private val cookieManager = application.cookieManager
    private val instaDownloader = application.downloader

    /**
     * Latest download records from the downloader's debounced flow; matched to items by id in
     * changeDownloader.
     */
    private val _posts = MutableLiveData<List<PostData>>()

    /**
     * Raw states as emitted by the collection manager; loading, error, emptiness and the paging
     * cursor are all read from this.
     */
    private val _collection = MutableLiveData<List<CollectionState>>()
    /**
     * Starts as an empty list, so selectEmpty is true until the first selectItem.
     */
    private val _selected = MutableLiveData<List<DataItem>>(emptyList())
    /**
     * Base item models rebuilt from _collection on each emission; disableSelect also overwrites
     * it.
     */
    private val _collectionModels = MutableLiveData<List<DownloadState>>()

    // Recomputed whenever any of the three sources changes
    val result: LiveData<List<DownloadState>> = MediatorLiveData<List<DownloadState>>().apply {
        // Passes the three current source values, in the order models, selection, posts, to map.
        val transform: suspend (List<DownloadState>?, List<DataItem>?, List<PostData>?) -> List<DownloadState> =
            { collectionModels, selected, posts ->
                this@CollectionViewModel.map(collectionModels, selected, posts)
            }
        val merger = LiveDataMerger(null)
        // A suspend lambda is a Function4 with its continuation last, which the Java observer calls.
        val mapFunction = transform as Function4<*, *, *, *, *>
        addSource(
            _collectionModels,
            MediatorTripleSourceObserver(merger, viewModelScope, this, mapFunction, _selected, _posts, 0)
        )
        addSource(
            _selected,
            MediatorTripleSourceObserver(merger, viewModelScope, this, mapFunction, _collectionModels, _posts, 1)
        )
        addSource(
            _posts,
            MediatorTripleSourceObserver(merger, viewModelScope, this, mapFunction, _collectionModels, _selected, 2)
        )
    }

    /**
     * Only the first state counts; a loading state further down the list does not set this.
     */
    val loading = _collection.map { it.firstOrNull() is CollectionLoading }

    /**
     * Any error other than NEED_LOGIN collapses to ERROR; a non-error first state yields null.
     */
    val error = _collection.map { models ->
        val collectionState = models.firstOrNull()
        if (collectionState is CollectionError) {
            if (collectionState.error == ResultCode.NEED_LOGIN) {
                ResultCode.NEED_LOGIN
            } else {
                ResultCode.ERROR
            }
        } else {
            null
        }
    }

    val collectionsEmpty = _collection.map { collection ->
        collection.isNullOrEmpty()
    }

    val selectEmpty = _selected.map {cols ->
        cols.isNullOrEmpty()
    }

    /**
     * Set true before the selected posts are fetched and false once all fetches end.
     */
    val catching: SingLiveEvent<Boolean> = SingLiveEvent()

    /**
     * Posts fetched by catch and waiting for download; download removes each one after it is
     * handed to the downloader.
     */
    val catchList: MutableList<Post> = mutableListOf()

    private var downloadJob: Job? = null

    /**
     * Null or empty sources are skipped; selection is applied before download status, so an item
     * with a download record ends with the status fields from changeDownloader.
     */
    private fun map(
        collectionModels: List<DownloadState>?,
        selected: List<DataItem>?,
        posts: List<PostData>?,
    ): List<DownloadState> {
        val collects = mutableListOf<DownloadState>()
        if (!collectionModels.isNullOrEmpty()) {
            collects.addAll(collectionModels)
        }

        if (!selected.isNullOrEmpty()) {
            changeSelected(collects, selected)
        }
        if (!posts.isNullOrEmpty()) {
            changeDownloader(collects, posts)
        }
        return collects
    }

    // DataItem is Java; this takes named arguments with the defaults of its defMask constructor.
    private fun DataItem(data: CollectionData, isDownloading: Boolean = false, isDownloaded: Boolean = false, isSelected: Boolean? = false) =
        DownloadState.DataItem(data, isDownloading, isDownloaded, isSelected)

    /**
     * For a matching record, COMPLETED sets isDownloaded and keeps isDownloading; any other status
     * sets isDownloading and keeps isDownloaded. For example, a completed post on an item with
     * isDownloading false gives isDownloading false, isDownloaded true, isSelected null. Items
     * with no record are rebuilt with both flags false and isSelected coerced to a plain Boolean.
     */
    private fun changeDownloader(
        collects: MutableList<DownloadState>,
        posts: List<PostData>
    ) {
        collects.filterIsInstance<DataItem>().forEachIndexed { index, collection ->
            val post = posts.firstOrNull { it.id == collection.data.id }
            collects[index] = if (post != null) {
                val status = post.getOverallStatus()
                DataItem(
                    data = collection.data,
                    isDownloading = if (status != DownloadStatus.COMPLETED) true else collection.isDownloading,
                    isDownloaded = if (status != DownloadStatus.COMPLETED) collection.isDownloaded else true,
                    isSelected = null,
                )
            } else {
                DataItem(
                    data = collection.data,
                    isSelected = collection.isSelected == true,
                )
            }
        }
    }

    /**
     * Does nothing if either LiveData is still null.
     */
    private fun disableSelect() {
        val models = _collectionModels.value ?: return
        val listSelected = _selected.value ?: return
        val newModels = mutableListOf<DownloadState>()
        // Only DataItem entries are copied, so Failed entries are dropped here.
        models.filterIsInstance<DataItem>().forEach {
            var newModel = it
            if (listSelected.any { it.data.id == newModel.data.id }) {
                newModel = DataItem(
                    data = it.data,
                    isDownloading = it.isDownloading,
                    isDownloaded = it.isDownloaded,
                    isSelected = null,
                )
            }
            newModels.add(newModel)
        }

        // A pending Loading marker is kept but moved to the end of the list.
        if (models.any { it is Loading }) {
            newModels.add(Loading.INSTANCE)
        }
        _collectionModels.value = newModels
        _selected.value = emptyList()
    }

    /**
     * Returns the cursor of the first loading or error state; with neither present there is
     * nothing more to page.
     */
    private fun get_cursor(): CollectionCursor? {
        val nowCollection = _collection.value ?: emptyList()
        val state =  nowCollection.find {
            it is CollectionLoading || it is CollectionError
        }

        return when(state) {
            is CollectionLoading -> state.cursor
            is CollectionError -> state.cursor
            else -> null
        }
    }

    private suspend fun startCatch(
        model: DataItem,
        cookie: String?
    ) {
        // Failed fetches are dropped silently; only successful posts reach catchList.
        val result = queryPost(model.data.url, cookie)
        if (result.isSuccess){
            catchList.add(result.getOrThrow())
        }
    }
    private suspend fun queryPost(url: String, cookie: String? = null): Result<Post> = withContext(Dispatchers.IO) {
        runCatching { StoryFetcher.fetchPost(url, cookie) }
    }

    /**
     * Stays -1 until catch first runs, then holds how many items that run tried to fetch.
     */
    var countCatching: Int = -1
        private set

    private fun changeSelected(
        collects: MutableList<DownloadState>,
        selected: List<DataItem>
    ) {
        // Entries not in the selection keep their current isSelected value.
        collects.filterIsInstance<DataItem>().forEachIndexed { index, collection ->
            selected.find {
                collection.data.id == it.data.id
            }?.let {
                collects[index] = DataItem(
                    data = collection.data,
                    isDownloading = collection.isDownloading,
                    isDownloaded = collection.isDownloaded,
                    isSelected = true,
                )
            }
        }
    }

    /**
     * Collection data becomes an unselected, not-downloading item, a loading state becomes the
     * Loading singleton and any other state becomes Failed.
     */
    private fun toCollectionModel(collection: List<CollectionState>?): List<DownloadState> {
        if (collection == null) {
            return emptyList()
        }
        return collection.map {
            when (it) {
                is CollectionData -> DataItem(
                    data = it,
                )
                is CollectionLoading -> Loading.INSTANCE
                else -> Failed.INSTANCE
            }
        }
    }

    // Toggles the item: removes it if already selected, otherwise adds it
    fun selectItem(item: DataItem) {
        // Matching is by data id; for example selecting the same item twice leaves the list as it
        // was before the first call.
        val selected = _selected.value?.toMutableList() ?: mutableListOf()
        if (!selected.removeAll { it.data.id == item.data.id }) {
            selected.add(item)
        }
        _selected.value = selected
    }


    fun unSelectAll() {
        _selected.value = emptyList()
    }


    suspend fun catch() {
        // Posts left over from an earlier run, such as one that stopped for missing storage
        // permission, are downloaded without fetching again.
        if (catchList.isNotEmpty()) {
            download()
            return
        }
        val selected = _selected.value ?: emptyList()
        countCatching = selected.size
        catching.value = true
        // Fetches run one after another, and the selected cookie is re-read for each item.
        selected.forEach {
            val cookie = cookieManager.getSelectCookie()?.cookies
            startCatch(it, cookie)
        }
        catching.value = false
        // Without storage permission the fetched posts stay in catchList for the next catch or
        // download call.
        if (application.hasPermissions(AppSettings.storagePermissions)) {
            download()
        }
    }


    fun download() {
        // Only one download job runs at a time; calls while it is active are ignored.
        if (downloadJob?.isActive == true) {
            return
        }

        // With nothing fetched, the selection is just cleared.
        if (catchList.isEmpty()) {
            _selected.value = emptyList()
            return
        }

        // Selected items are marked non-selectable and the selection emptied before downloading
        // starts.
        disableSelect()

        downloadJob = viewModelScope.launch {
            // Runs as many times as there were posts at launch, each time taking the head of the
            // list and removing it after downloadAlbum returns.
            for (i in 0..<catchList.size) {
                val post = catchList.getOrNull(0)
                if (post != null) {
                    // A missing cookie is passed as an empty string.
                    val cookie = cookieManager.getSelectCookie()?.cookies ?: ""
                    instaDownloader.downloadAlbum(post, cookie)
                    catchList.remove(post)
                }
            }
        }
    }

    fun loadMore() {
        val cursor = get_cursor() ?: return

        // Sends only when the channel is empty, so repeated calls before the manager consumes the
        // signal do not queue extra requests; the cursor goes first, then 1.
        if (collectionManager.refreshSignal.isEmpty) {
            collectionManager.refreshSignal.trySend(cursor)
            collectionManager.refreshSignal.trySend(1)
        }
    }

    fun reload() {
        // A null signal is sent without the empty-channel check that loadMore uses.
        collectionManager.refreshSignal.trySend(null)
    }

    init {
        viewModelScope.launch {
            // Each debounced emission updates both the raw states and the models rebuilt from
            // them.
            collectionManager.collection.debounce(50).collect { states ->
                _collection.value = states
                _collectionModels.value = toCollectionModel(states)
            }
        }

        viewModelScope.launch {
            // Debounced by 100 ms so that rapid progress updates cause fewer recomputations of
            // result.
            instaDownloader.postsDebounced.debounce(100).collect { posts ->
                _posts.value = posts
            }
        }
    }
}
