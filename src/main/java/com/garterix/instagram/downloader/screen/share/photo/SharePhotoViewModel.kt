/*
 * Loads one image record by the given id as soon as the ViewModel is created, and exposes it with
 * a loading flag as LiveData. The computed getters read the latest loaded value on each call. The
 * wallpaper flag is only set from outside through loadWallpaper.
 */
package com.garterix.instagram.downloader.screen.share.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instagram2.InstagramDownloader
import com.garterix.instagram.downloader.utils.lifecycle.SingLiveEvent
import kotlinx.coroutines.launch
import app.download.model.ImageItem

class SharePhotoViewModel(
    private val _photoId: String,
    private val instaDownloader: InstagramDownloader,
) : ViewModel() {
    /**
     * Stays unset until the queryData coroutine finishes, so until then the getters below all
     * return "".
     */
    private val _photo = MutableLiveData<ImageItem>()
    private val _loading = MutableLiveData<Boolean>()

    private val _wallpaperLoading = SingLiveEvent<Boolean>()

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps this ViewModel
        // does not query again.
        queryData()
    }

    val imagePath: String get() {
        val data = photo.value ?: return ""
        return data.path ?: ""
    }

    val profileBase64: String get() {
        val data = photo.value ?: return ""
        // Each missing link in the chain returns "": no photo yet, no owner, or an owner without
        // profileBase64.
        val userData = data.owner ?: return ""
        return userData.profileBase64 ?: ""
    }

    val userName: String get() {
        val data = photo.value ?: return ""
        val userData = data.owner ?: return ""
        return userData.username ?: ""
    }

    /**
     * Launched in viewModelScope, so it is cancelled when the ViewModel is cleared; loading is
     * true from before the query until the result has been assigned.
     */
    private fun queryData() = viewModelScope.launch {
        _loading.value = true
        _photo.value = instaDownloader.queryImage(_photoId)
        _loading.value = false
    }

    val loading: LiveData<Boolean> get() = _loading
    val photo: LiveData<ImageItem> get() = _photo

    val wallpaperLoading: SingLiveEvent<Boolean> get() = _wallpaperLoading

    fun loadWallpaper(isLoading: Boolean) {
        _wallpaperLoading.value = isLoading
    }
}
