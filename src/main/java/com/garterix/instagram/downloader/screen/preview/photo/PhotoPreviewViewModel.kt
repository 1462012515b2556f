/*
 * Holds the photo preview state: the ordered list of completed images, the pager index and the id
 * of the current image. Images arrive from the downloader's debounced flow through
 * ImagesCollector, which sets images. A mediator recomputes the shown image whenever images or
 * index changes, and avatar and name are derived from it. getCurrentIndex keeps index and _id in
 * step, so the same photo stays selected when the list changes.
 */
package com.garterix.instagram.downloader.screen.preview.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lifecycle.transform.LiveDataMerger
import app.lifecycle.transform.MediatorSourceObserver
import app.util2.AppSettings

import com.garterix.instagram.downloader.BaseApplication

import app.download.model.ImageItem

import kotlinx.coroutines.launch


class PhotoPreviewViewModel(
    private val application: BaseApplication,
    imageId: String
) : ViewModel() {

    val images = MutableLiveData<List<ImageItem>>()
    private val _image: LiveData<ImageItem?>
    val index = MutableLiveData<Int>(null)
    val avatar: LiveData<String>
    val name: LiveData<String>
    private var _id: String

    init {
        // Returns the image at position. With no position, it calls getCurrentIndex, which may set
        // index and so trigger another selection, and returns null for now.
        val selector: suspend (
            List<ImageItem>?,
            Int?
        ) -> ImageItem? = { list, position ->
            if (list.isNullOrEmpty())
                null
            else
                if (position != null)
                    list[position]
                else {
                    getCurrentIndex()
                    null
                }
        }

        val merger = LiveDataMerger(null)
        _image = MediatorLiveData<ImageItem?>().apply {
            addSource(
                images,
                MediatorSourceObserver(
                    merger, viewModelScope, this, selector as Function3<*, *, *, *>, index, 0
                )
            )
            addSource(
                index,
                MediatorSourceObserver(
                    merger, viewModelScope, this, selector as Function3<*, *, *, *>, images,1
                )
            )
        }

        // Gives an empty string when no image is selected or the owner has no avatar.
        avatar = _image.map {
            it?.owner?.profileBase64 ?: ""
        }

        name = _image.map {
            it?.owner?.username ?: ""
        }

        _id = imageId

        viewModelScope.launch {
            application.downloader.imagesDebounced.collect(ImagesCollector(this@PhotoPreviewViewModel))
        }
    }

    /**
     * Flattens the groups back into one list. groupBy keeps groups in order of first appearance
     * and items in their sorted order. For example, owners a, b, a become a, a, b.
     */
    fun getListFromMap(
        list: List<ImageItem>
    ): List<ImageItem> {
        val container = mutableListOf<ImageItem>()
        // Group mode 0 groups by user name, 1 by group, any other mode keeps the list as it is
        val values: Collection<List<ImageItem>>? = AppSettings.getGroupMode().let {
            when (it) {
                0 -> {
                    list.groupBy { v -> v.owner.username }.values
                }
                1 -> {
                    list.groupBy { v -> v.postId }.values
                }
                else -> null
            }
        }
        if (values != null)
            for (i in values) {
                container.addAll(i)
            }
        else container.addAll(list)
        return container
    }

    /**
     * Looks up the remembered id. If that image is gone, it steps back one from the old index, so
     * a neighbour is shown: index 3 in a list that shrank to 3 items gives 2. Returns -1 for an
     * empty list or an out-of-range result, leaving index and _id unchanged.
     */
    fun getCurrentIndex(): Int {
        var currentIndex = index.value ?: 0

        val list = images.value
        if (list.isNullOrEmpty())
            return -1

        val id = list.indexOfFirst { it.id == _id }

        currentIndex =
            if (id == -1) {
                if (currentIndex > 0)
                    currentIndex - 1
                else
                    currentIndex
            } else
                id

        return if (currentIndex < list.size) {
            index.value = currentIndex
            _id = list[currentIndex].id
            currentIndex
        } else
            -1
    }

    /**
     * Uses position 0 when no index is set, and returns an empty string when there are no images.
     */
    fun getImageId(): String {
        val id = index.value ?: 0
        return images.value?.get(id)?.id ?: ""
    }

    val path: String get() {
        return this._image.value?.path ?: ""
    }

    /**
     * Sort type 0 orders by owner name; any other value puts larger timestamps first.
     */
    fun sort(i: List<ImageItem>): List<ImageItem> {
        return i.sortedWith(
            if (AppSettings.getSortType() == 0) NameComparator()
            else TimeComparator()
        )
    }

    /**
     * Sets index first so that getImageId reads the new position.
     */
    fun updateCurrentId(i: Int) {
        index.value = i
        _id = getImageId()
    }

}
