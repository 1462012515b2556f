/*
 * Exposes the selected account and whether any accounts are stored as LiveData built from the
 * cookie manager's flows, and passes removal of one or all accounts straight to that manager.
 */
package com.garterix.instagram.downloader.screen.tools

import app.cookies.CookieData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.cookie.CookieManager2
import kotlinx.coroutines.launch

class ToolsViewModel(private val cookieManager: CookieManager2) : ViewModel() {
    val accountSelected =
        cookieManager.selectedCookie.asLiveData()

    /**
     * A null collection and an empty one both count as empty, so observers get true in either
     * case.
     */
    val accountEmpty = cookieManager.cookies
        .asLiveData()
        .map { it == null || it.isEmpty() }

    fun removeAllAccount() {
        cookieManager.clearAll()
    }

    fun removeSelectAccount(cookieData: CookieData) {
        cookieManager.removeCookies(cookieData)
    }
}
