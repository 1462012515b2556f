/*
 * Turns the downloader's debounced stream of user folders into rows for the visited-users screen,
 * with the add-user row always first. A loading flag is set when collection starts and cleared by
 * the first list that arrives. Saving a user runs on a coroutine owned by the view model.
 */
package com.garterix.instagram.downloader.screen.visited

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.instagram2.InstagramDownloader
import app.media.entity.UserData
import com.garterix.instagram.downloader.screen.home.data.ListItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.insta.model.User

class VisitedViewModel(private val instaDownloader: InstagramDownloader) : ViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Each call builds a new LiveData. The flow is only collected while that LiveData has an
     * active observer.
     */
    fun getUsers() = instaDownloader.folderEntitiesDebounced
        .onStart {
            _loading.value = true
        }
        .map { users ->
            if (_loading.value == true) {
                _loading.value = false
            }
            convertToHomeVisitedItem(users)
        }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * A null or empty list still gives one row, the add-user entry. Two users give three rows,
     * with the add-user entry first and the users after it in their original order.
     */
    private fun convertToHomeVisitedItem(users: List<UserData>?): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            add(ListItem.AddUserItem)
            users?.also { list ->
                if (list.isNotEmpty()) {
                    list.forEach { user ->
                        add(ListItem.VisitedUserItem(user))
                    }
                }
            }
        }
    }

    fun addUser(user: User) {
        // The save is launched in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            instaDownloader.saveFolder(user)
        }
    }
}
