/*
 * Manages stored cookies and which one is selected, using a Room database named "cookie_db" on a
 * main-thread coroutine scope. Reads are exposed as shared flows: the cookie list, and the
 * selected cookie, which is built by matching the selected entry's id against that list. Write
 * methods start coroutines and return at once.
 */
package app.cookie

import androidx.room.Room
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.core.cookie.CookieDatabase
import app.cookies.CookieData
import app.cookies.CookieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CookieManager2(application: BaseApplication) {
    private val scope: CoroutineScope
    private val dao: CookieDao
    private val selectMutex = Mutex()

    val cookies: SharedFlow<List<CookieData>>

    private val selectedId: Flow<CookieItem?>
    val selectedCookie: SharedFlow<CookieData?>

    init {
        val database = Room.databaseBuilder(application, CookieDatabase::class.java, "cookie_db").build()
        // SupervisorJob keeps one failed write from cancelling the scope and the writes launched
        // after it.
        scope = CoroutineScope(Dispatchers.Main+SupervisorJob())
        dao = database.getCookieDao()
        // A replay of 1 gives each new collector the latest list at once. WhileSubscribed stops
        // the database query when no one is collecting.
        cookies = dao.getCookies().distinctUntilChanged().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
        selectedId = dao.getSelectedFlow()
        // Cookie from the list whose id matches the selected entry, or null
        selectedCookie = combine(cookies, selectedId) { list, selectedCookie ->
            if (list.isEmpty()|| selectedCookie ==null){
                return@combine null
            }
            list.find { it.id == selectedCookie.id }
        }.distinctUntilChanged().shareIn(scope, SharingStarted.WhileSubscribed(), 1)
    }

    /**
     * Two one-shot reads: the selected entry first, then the cookie with that entry's id.
     */
    suspend fun getSelectCookie():CookieData?{
        val selectedCookie= dao.getSelected() ?:return null
        return dao.getCookieById(selectedCookie.id)
    }



    /**
     * Returns before the insert completes.
     */
    fun addCookie(cookie: CookieData) {
        scope.launch {
            dao.insertCookie(cookie)
        }
    }

    fun addSelectCookie(cookieData: CookieData){
      scope.launch {
          // The lock makes overlapping calls take turns, so two of them can't both see no
          // selection and both insert.
          selectMutex.withLock {
              if (getSelectCookie() != null) dao.updateSelectedId(cookieData.id)
              else dao.insertSelected(CookieItem(cookieData.id))
          }
      }
    }

    fun removeCookies(cookieData: CookieData){
        scope.launch {
            // The cookie's selected entry is removed too, so selectedCookie turns null.
            dao.deleteCookieById(cookieData.id)
            dao.deleteSelectedById(cookieData.id)
        }
    }

    fun clearAll(){
        scope.launch {
            dao.deleteAllCookies()
            dao.deleteAllSelected()
        }
    }


}
