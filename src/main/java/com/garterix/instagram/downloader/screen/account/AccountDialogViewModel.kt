/*
 * Shows the saved accounts to an account dialog, marks which one is selected, and passes add,
 * delete, clear and select actions to the cookie manager or the main activity view model. Two
 * flows from the cookie manager, all cookies and the selected cookie, become LiveData. Both feed
 * one MediatorLiveData through a merger that builds the accounts list. disableLogout is derived
 * from that list. Selecting an account does not write to the cookie manager. It goes through the
 * main activity view model instead.
 */
package com.garterix.instagram.downloader.screen.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import account.AccountSession
import app.cookie.CookieManager2
import app.cookies.CookieData
import app.lifecycle.transform.LiveDataMerger
import app.lifecycle.transform.MediatorSourceObserver
import com.garterix.instagram.downloader.activities.MainActivityViewModel
import kotlinx.coroutines.launch

class AccountDialogViewModel(
    private val cookieManager: CookieManager2,
    private val mainActivityViewModel: MainActivityViewModel
) : ViewModel() {

    private val allAccount: LiveData<List<CookieData>> = cookieManager.cookies.asLiveData()

    val selectedAccount: LiveData<CookieData?> = cookieManager.selectedCookie.asLiveData()

    val accounts: LiveData<List<AccountSession>>

    val disableLogout: LiveData<Boolean>


    init {

        // Marks each cookie as selected when its id equals the selected cookie's id, and yields
        // null while no list exists yet. For example, ids [a, b] with b selected give [(a, false),
        // (b, true)]. With no selection, every entry is false.
        val zipSource: suspend (List<CookieData>?, CookieData?) -> List<AccountSession>? = { allAccounts, selected ->
            allAccounts?.map { AccountSession(it, selected?.id == it.id) }
        }

        // Recomputes the account list in viewModelScope whenever either source emits
        val scope = viewModelScope
        val merger = LiveDataMerger(null)
        val data = MediatorLiveData<List<AccountSession>>()
        // allAccount is registered with index 0 and selectedAccount with index 1, matching the
        // order of zipSource's parameters. Each observer is also handed the other source.
        data.addSource(allAccount, MediatorSourceObserver(merger, scope, data, zipSource as Function3<*, *, *, *>, selectedAccount, 0))
        data.addSource(selectedAccount, MediatorSourceObserver(merger, scope, data, zipSource as Function3<*, *, *, *>, allAccount, 1))
        accounts = data

        // True when the list is null or empty. It emits nothing until accounts has emitted.
        disableLogout = accounts.map { it.isNullOrEmpty() }
    }

    fun clearAllAccount() {
        cookieManager.clearAll()
    }

    fun addAccount(cookie: CookieData) {
        cookieManager.addCookie(cookie)
    }

    fun deleteAccount(cookieData: CookieData) {
        cookieManager.removeCookies(cookieData)
    }

    fun selectAccount(cookie: CookieData) {
        // Passes true as the second argument to checkCookiesTimeOut.
        mainActivityViewModel.checkCookiesTimeOut(cookie, true)
    }
}
