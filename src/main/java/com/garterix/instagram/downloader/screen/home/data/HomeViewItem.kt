package com.garterix.instagram.downloader.screen.home.data

/** One row of the home list. */
sealed class HomeViewItem {
    data class HeaderUiItem(@JvmField val isLoading: Boolean) : HomeViewItem()
    data class StateUiItem(@JvmField val state: CatchState) : HomeViewItem()
    data class CatchItem(@JvmField val post: PostItem) : HomeViewItem()
    data class CollectionUiItem(@JvmField val items: List<HomeCollectionItem>) : HomeViewItem()
    data class UserListUiItem(@JvmField val userItems: List<ListItem>) : HomeViewItem()
    object TutorialItem : HomeViewItem()
    object FanPageItem : HomeViewItem()
}
