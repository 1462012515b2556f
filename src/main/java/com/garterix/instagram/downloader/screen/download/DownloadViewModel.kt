/*
 * Holds the state behind a downloads screen and turns the downloader's three debounced streams of
 * posts, images and videos into lists ready to display. Posts are kept in full, photos and videos
 * are kept only when completed, and photos and videos are then grouped by owner username or by
 * post id according to the group mode. Each displayed list is rebuilt through combineFour from its
 * source plus the selection mode, the selected ids and the sort code. The selected count, whether
 * anything is selected, and the select-all state are read from whichever list matches the current
 * selection mode.
 */
package com.garterix.instagram.downloader.screen.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.activities.MainActivityViewModel
import com.garterix.instagram.downloader.utils.lifecycle.SingLiveEvent
import app.download2.DownloadPhotoItem
import app.download2.DownloadPostItem
import app.download2.DownloadVideoItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.lifecycle.transform.combineFour
import app.download.model.DownloadStatus
import app.download.model.ImageItem
import app.download.model.PostData
import app.download.model.VideoItem
import app.util2.AppSettings
import app.media.getOverallStatus

class DownloadViewModel(
    private val application: BaseApplication,
    private val activityViewModel: MainActivityViewModel,
) : ViewModel() {
    val notifyData = activityViewModel.notifyData

    /**
     * Latest post list from the downloader with every status; posts keeps the completed ones and
     * downloading keeps the in-progress ones.
     */
    private val allPost = MutableLiveData<List<PostData>>()

    /**
     * Only completed images, because PhotosSink filters before writing.
     */
    private val allPhoto = MutableLiveData<List<ImageItem>>()

    private val allVideo = MutableLiveData<List<VideoItem>>()

    /**
     * Seeded from AppSettings in init; groupPhoto and groupVideo read it only when allPhoto or
     * allVideo emit.
     */
    private val _groupType = MutableLiveData<Int>()

    val groupType: LiveData<Int> get() = _groupType


    // Group mode 0 groups by owner, 1 by group key; no grouping otherwise (including an unset mode)
    private val groupPhoto = allPhoto.map { photoList ->
        when (_groupType.value) {
            0 -> photoList.groupBy { it.owner.username }
            1 -> photoList.groupBy { it.postId }
            else -> null
        }
    }

    /**
     * Changing the group mode alone does not regroup, since the mode is read here rather than
     * observed; changeViewType re-sets the sources to force it.
     */
    private val groupVideo = allVideo.map { videoList ->
        when (_groupType.value) {
            0 -> videoList.groupBy { it.owner.username }
            1 -> videoList.groupBy { it.postId }
            else -> null
        }

    }

    /**
     * Ids of selected entries: post ids in POST mode, and group keys or single item ids in PHOTO
     * and VIDEO modes. It stays null until first written, and the mappers treat null as nothing
     * selected.
     */
    private val selectedItems = MutableLiveData<List<String>>()

    private val _selectMode = MutableLiveData(DownloadKind.IDLE)

    val selectMode: LiveData<DownloadKind> get() = _selectMode

    /**
     * Sort code where 0 means name order and any other value means newest first.
     */
    private val _sortType = MutableLiveData(AppSettings.getSortType())

    val posts = combineFour(
        viewModelScope,
        allPost,
        selectMode,
        selectedItems,
        _sortType,
        this::mapToDownloadPostItem
    )

    /**
     * When grouping is off the map is null, and mapToDownloadPhotoItem then reads allPhoto
     * directly.
     */
    val photos = combineFour(
        viewModelScope,
        groupPhoto,
        selectMode,
        selectedItems,
        _sortType,
        this::mapToDownloadPhotoItem
    )

    val videos = combineFour(
        viewModelScope,
        groupVideo,
        selectMode,
        selectedItems,
        _sortType,
        this::mapToDownloadVideoItem
    )

    /**
     * In-progress posts, shown as non-selectable items regardless of the selection mode.
     */
    val downloading = allPost.map { list ->
        list.filter { it.getOverallStatus() == DownloadStatus.DOWNLOADING }
            .map { t -> DownloadPostItem(t, false, false) }
    }

    /**
     * Counts selected entries only in the list matching the mode; IDLE or a list not yet built
     * gives 0.
     */
    val selectedCount = combineFour(viewModelScope, posts, photos, videos, selectMode) { p, ph, v, l ->
        when (l) {
            DownloadKind.POST -> p?.count { it.isSelected }
            DownloadKind.PHOTO -> ph?.count { it.isSelected }
            DownloadKind.VIDEO -> v?.count { it.isSelected }
            else -> 0
        } ?: 0
    }


    private val hasPhotoSelected = photos.map {
        it.any { t -> t.isSelected }
    }

    private val hasPostSelected = posts.map {
        it.any { t -> t.isSelected }
    }

    private val hasVideoSelected = videos.map {
        it.any { t -> t.isSelected }
    }

    val hasSelected = combineFour(
        viewModelScope,
        selectMode,
        hasPostSelected,
        hasPhotoSelected,
        hasVideoSelected
    ) { mode, p, ph, v ->
        when (mode) {
            DownloadKind.POST -> p
            DownloadKind.PHOTO -> ph
            DownloadKind.VIDEO -> v
            else -> false
        }
    }

    /**
     * An empty list makes all() true, so with nothing to select the state is SELECT_ALL and
     * changeSelectItems would then clear rather than select.
     */
    private val postSelectAllSate = posts.map {
        val postList = it.filter { l -> l.isPostCompleted }

        when {
            postList.all { t -> t.isSelected } -> SelectMode.SELECT_ALL
            postList.any { t -> t.isSelected } -> SelectMode.SELECT_SOME
            else -> SelectMode.UNSELECT_ALL
        }
    }

    private val photoSelectAllSate = photos.map {
        when {
            it.all { t -> t.isSelected } -> SelectMode.SELECT_ALL
            it.any { t -> t.isSelected } -> SelectMode.SELECT_SOME
            else -> SelectMode.UNSELECT_ALL
        }
    }

    private val videoSelectAllSate = videos.map {
        when {
            it.all { t -> t.isSelected } -> SelectMode.SELECT_ALL
            it.any { t -> t.isSelected } -> SelectMode.SELECT_SOME
            else -> SelectMode.UNSELECT_ALL
        }
    }

    val selectedAllState = combineFour(
        viewModelScope,
        selectMode,
        postSelectAllSate,
        photoSelectAllSate,
        videoSelectAllSate
    ) { mode, p, ph, v ->
        when (mode) {
            DownloadKind.POST -> p
            DownloadKind.VIDEO -> v
            DownloadKind.PHOTO -> ph
            else -> SelectMode.UNSELECT_ALL
        }
    }

    /**
     * One-shot event, so a tab's empty or not-empty status is delivered once rather than replayed
     * to new observers.
     */
    private val _emptyList = SingLiveEvent<Boolean>()

    val emptyList: SingLiveEvent<Boolean> = _emptyList


    /**
     * The group mode is set before the flows are collected, so the first grouping already uses the
     * saved mode.
     */
    init {
        _groupType.value = AppSettings.getGroupMode()

        // Each collection runs until viewModelScope is cancelled; viewModelScope runs on the main
        // dispatcher, so the sinks can write .value directly.
        viewModelScope.launch { application.downloader.postsDebounced.collect(PostsSink(this@DownloadViewModel)) }

        viewModelScope.launch { application.downloader.imagesDebounced.collect(PhotosSink(this@DownloadViewModel)) }

        viewModelScope.launch { application.downloader.videosDebounced.collect(VideosSink(this@DownloadViewModel)) }

    }

    /**
     * Builds one photo item per group when grouped, or one per image otherwise, and marks
     * selection only in PHOTO mode. Example: the map {"ann": [p1, p2]} with items ["ann"] in PHOTO
     * mode gives one item holding both images, selected and selectable.
     */
    private fun mapToDownloadPhotoItem(
        map: Map<String, List<ImageItem>>?,
        mode: DownloadKind?,
        items: List<String>?,
        sortType: Int?,
    ): List<DownloadPhotoItem> {
        // A missing sort code falls back to name order.
        val type = sortType ?: 0
        val list = if (map == null) {
            // No photos received yet gives an empty list.
            val all = allPhoto.value ?: return listOf()

            if (mode == DownloadKind.PHOTO) {
                all.map {
                    DownloadPhotoItem(
                        null, listOf(it),
                        items?.contains(it.id) ?: false,
                        true
                    )
                }

            } else {
                all.map { DownloadPhotoItem(null, listOf(it), false, false) }
            }

        } else {
            if (mode == DownloadKind.PHOTO) {
                map.map {
                    DownloadPhotoItem(
                        it.key,
                        it.value,
                        items?.contains(it.key) ?: false,
                        true
                    )
                }

            } else {
                map.map { DownloadPhotoItem(it.key, it.value, false, false) }
            }
        }

        // Both comparators look only at the first image of each entry.
        return list.sortedWith(
            if (type == 0) {
                PhotoNameComparator()
            } else {
                PhotoDateComparator()
            }
        )
    }

    /**
     * Keeps only posts whose overall status is COMPLETED and wraps them with their selection flag,
     * which is set only in POST mode, then sorts them by owner name or newest first.
     */
    private fun mapToDownloadPostItem(
        list: List<PostData>?,
        mode: DownloadKind?,
        items: List<String>?,
        sortType: Int?,
    ): List<DownloadPostItem> {
        if (list == null) {
            return listOf()
        }

        val type = sortType ?: 0
        val postList = list.filter { it.getOverallStatus() == DownloadStatus.COMPLETED }

        val resultList = if (mode == DownloadKind.POST) {
            postList.map {
                DownloadPostItem(it, items?.contains(it.id) ?: false, true)
            }
        } else {
            postList.map { DownloadPostItem(it, false, false) }
        }

        return resultList.sortedWith(
            if (type == 0) {
                PostNameComparator()
            } else {
                PostDateComparator()
            }
        )
    }

    /**
     * Mirrors mapToDownloadPhotoItem for videos, with selection matched against group keys or
     * single video ids.
     */
    private fun mapToDownloadVideoItem(
        map: Map<String, List<VideoItem>>?,
        mode: DownloadKind?,
        items: List<String>?,
        sortType: Int?,
    ): List<DownloadVideoItem> {
        val list = if (map == null) {
            val all = allVideo.value ?: return listOf()


            if (mode == DownloadKind.VIDEO) {
                all.map {
                    DownloadVideoItem(
                        null, listOf(it),
                        items?.contains(it.id) ?: false,
                        true
                    )
                }
            } else {
                all.map { DownloadVideoItem(null, listOf(it), false, false) }
            }

        } else {
            if (mode == DownloadKind.VIDEO) {
                map.map {
                    DownloadVideoItem(
                        it.key,
                        it.value,
                        items?.contains(it.key) ?: false,
                        true
                    )
                }
            } else {
                map.map { DownloadVideoItem(it.key, it.value, false, false) }
            }
        }

        // A missing sort type falls back to date order here
        return list.sortedWith(
            if (sortType == 0) {
                VideoNameComparator()
            } else {
                VideoDateComparator()
            }
        )
    }

    /**
     * Selects every entry in the current mode's list; the final branch covers PHOTO and also IDLE.
     */
    private fun selectAll() {
        val list = when (_selectMode.value ?: DownloadKind.IDLE) {
            // Only completed posts are selected, matching the filter in postSelectAllSate.
            DownloadKind.POST -> posts.value?.filter { it.isPostCompleted }?.map { it.postData.id }

            // A grouped item is identified by its group key, a single one by the id of its first video.
            DownloadKind.VIDEO -> videos.value?.map { it.groupKey ?: it.videoItems[0].id }

            else -> photos.value?.map { it.groupKey ?: it.imageItems[0].id }
        } ?: listOf()

        selectedItems.value = list
    }

    /**
     * Writes only when something is selected, so an already empty selection does not re-trigger
     * the combined lists.
     */
    private fun clearSelected() {
        if (selectedItems.value.isNullOrEmpty().not()) {
            selectedItems.value = listOf()
        }
    }

    fun cancelSelectMode() {
        clearSelected()

        setSelectMode(DownloadKind.IDLE)
    }

    /**
     * Example: with ["a", "b"] selected, id "b" leaves ["a"], and id "c" gives ["a", "b", "c"]. A
     * new list is written each time so observers see a change.
     */
    fun changePostItemSelect(id: String) {
        val data = selectedItems.value?.toMutableList() ?: mutableListOf()

        // Toggle: drop the id if it was selected, otherwise add it
        if (data.removeAll { it == id }.not()) {
            data.add(id)
        }

        selectedItems.value = data
    }

    /**
     * Toggles between selecting everything and clearing everything, based on the select-all state
     * of the current mode.
     */
    fun changeSelectItems() {
        if (selectedAllState.value == SelectMode.SELECT_ALL) {
            unSelectAll()
        } else {
            selectAll()
        }
    }


    /**
     * Writes only on a real change, which avoids rebuilding and re-sorting all three lists.
     */
    fun changeSortType(isSortByName: SortOrder) {
        if (_sortType.value != isSortByName.code) {
            _sortType.value = isSortByName.code
        }
    }

    fun changeViewType(groupType: Int) {
        // The new mode takes effect only when the two sources below re-emit, because groupPhoto
        // and groupVideo read the mode only while mapping.
        _groupType.value = groupType

        //Force to Notify
        allPhoto.value = allPhoto.value

        allVideo.value = allVideo.value
    }

    /**
     * Writing only on change avoids recomputing every list that combines selectMode.
     */
    fun setSelectMode(selectMode: DownloadKind) {
        if (_selectMode.value != selectMode) {
            _selectMode.value = selectMode
        }
    }

    /**
     * Records whether the visible tab's list is empty as a one-shot event for the screen.
     */
    fun setStatusListInsideTab(isEmpty: Boolean) {
        _emptyList.value = isEmpty
    }

    fun unSelectAll() {
        selectedItems.value = listOf()
    }

    /**
     * Forwards each post list unchanged into allPost.
     */
    class PostsSink(private val model: DownloadViewModel) : FlowCollector<List<PostData>> {
        override suspend fun emit(value: List<PostData>) {
            model.allPost.value = value
        }
    }

    class PhotosSink(private val model: DownloadViewModel) : FlowCollector<List<ImageItem>> {
        override suspend fun emit(value: List<ImageItem>) {
            // Drops images that are not completed before they reach grouping and mapping.
            model.allPhoto.value = value.filter { it.status == DownloadStatus.COMPLETED }
        }
    }

    class VideosSink(private val model: DownloadViewModel) : FlowCollector<List<VideoItem>> {
        override suspend fun emit(value: List<VideoItem>) {
            model.allVideo.value = value.filter { it.status == DownloadStatus.COMPLETED }
        }
    }

    /**
     * Ascending by the first image's owner username; for example, "ann" sorts before "bob".
     */
    class PhotoNameComparator : Comparator<DownloadPhotoItem> {
        override fun compare(p0: DownloadPhotoItem, p1: DownloadPhotoItem): Int {
            return compareValues(p0.imageItems[0].owner.username, p1.imageItems[0].owner.username)
        }
    }

    class PhotoDateComparator : Comparator<DownloadPhotoItem> {
        override fun compare(p0: DownloadPhotoItem, p1: DownloadPhotoItem): Int {
            // Arguments are swapped so larger timestamps come first, giving newest-first order.
            return compareValues(p1.imageItems[0].timestamp, p0.imageItems[0].timestamp)
        }
    }

    class PostNameComparator : Comparator<DownloadPostItem> {
        override fun compare(p0: DownloadPostItem, p1: DownloadPostItem): Int {
            // Ascending by the post owner's username.
            return compareValues(p0.postData.owner.username, p1.postData.owner.username)
        }
    }

    class PostDateComparator : Comparator<DownloadPostItem> {
        override fun compare(p0: DownloadPostItem, p1: DownloadPostItem): Int {
            // Newest first, since p1 is compared before p0.
            return compareValues(p1.postData.timestamp, p0.postData.timestamp)
        }
    }

    class VideoNameComparator : Comparator<DownloadVideoItem> {
        override fun compare(p0: DownloadVideoItem, p1: DownloadVideoItem): Int {
            // Ascending by the first video's owner username.
            return compareValues(p0.videoItems[0].owner.username, p1.videoItems[0].owner.username)
        }
    }

    class VideoDateComparator : Comparator<DownloadVideoItem> {
        override fun compare(p0: DownloadVideoItem, p1: DownloadVideoItem): Int {
            // Newest first, based on the first video's timestamp.
            return compareValues(p1.videoItems[0].timestamp, p0.videoItems[0].timestamp)
        }
    }
}
