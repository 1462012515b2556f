package com.garterix.instagram.downloader.screen.home.data

/** What the home screen shows while or after catching a link. */
sealed class CatchState {
    object LoadingState : CatchState()
    object PrivateContentState : CatchState()
    object RestrictedContentState : CatchState()
    object NotSupportedState : CatchState()
    object NoInternetState : CatchState()
    object NoDataState : CatchState()
    data class ProfileErrorState(@JvmField val username: String?) : CatchState()
}
