/*
 * Keeps a paged list of collection entries as a shared flow of UI states. The flow emits one
 * loading entry, fetches the first page for the selected cookie's value, then waits on
 * refreshSignal. A CollectionCursor signal appends the next page after that cursor, an Int
 * re-emits the list, and any other signal reloads the first page. buildItems turns each fetch
 * result into states, and cookieObserver feeds the channel from init.
 */
package app.collection

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.cookie.CookieManager2
import app.cookies.CookieData
import app.collection2.CollectionCursor
import app.collection2.CollectionData
import app.collection2.CollectionError
import app.collection2.CollectionLoading
import app.collection2.CollectionResult
import app.collection2.CollectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext

class CollectionManager(val cookieManager: CookieManager2) {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Conflated, so signals sent during a load, or while nothing collects, collapse into the
     * latest one, which the loop reads when it next runs.
     */
    val refreshSignal = Channel<Any?>(Channel.CONFLATED)


    /**
     * With a replay of one, late subscribers get the latest list at once; the upstream starts with
     * the first subscriber and, after the last one leaves, restarts from the loading state.
     */
    val collection: Flow<List<CollectionState>> = flow<List<CollectionState>> {

            val collectionStateList = mutableListOf<CollectionState>()

            collectionStateList.add(CollectionLoading(null))

            emit(collectionStateList.toList())

            // With no selected cookie the query runs with an empty user id.
            val userId = cookieManager.getSelectCookie()?.cookies ?: ""

            val collectionResult = withContext(Dispatchers.IO) {
                (QueryCollectionsCoroutine(
                    userId,
                    12, null
                ) as suspend CoroutineScope.() -> CollectionResult).invoke(this)
            }

            collectionStateList.clear()

            // On an error the safe cast yields null, so the resulting CollectionError carries no
            // cursor.
            collectionStateList.addAll(
                buildItems(
                    collectionResult,
                    (collectionResult as? CollectionResult.Success)?.collectionCursor
                )
            )

            emit(
                collectionStateList.toList()
            )

            // Each signal ends in one emit of a copy of collectionStateList at the bottom of the
            // loop.
            for (cursor in refreshSignal) {

                    when (cursor) {

                        is Int -> {
                            // Re-emits the current list unchanged.
                        }

                        is CollectionCursor -> {

                            // Swaps the trailing loading or error entry for a loading entry on
                            // this cursor while the next page of 50 is fetched.
                            val newCollectionStateList = mutableListOf<CollectionState>()

                            newCollectionStateList.addAll(
                                collectionStateList.filterIsInstance(CollectionData::class.java)
                            )

                            newCollectionStateList.add(
                                CollectionLoading(
                                    cursor
                                )
                            )

                            emit(
                                newCollectionStateList
                            )


                            val collectionResult = withContext(Dispatchers.IO) {
                                (LoadMoreCoroutine(
                                    cursor,
                                    50, null
                                ) as suspend CoroutineScope.() -> CollectionResult).invoke(this)
                            }


                            // For example, 12 kept items plus a successful page of 50 with more
                            // pages give 12 + 50 + 1 loading entries.
                            collectionStateList.clear()

                            collectionStateList.addAll(
                                newCollectionStateList.filterIsInstance(CollectionData::class.java)
                            )

                            collectionStateList.addAll(
                                buildItems(
                                    collectionResult,
                                    cursor
                                )
                            )

                        }

                        else -> {

                            // Reached by the Unit from cookieObserver or by a null signal; reloads
                            // 12 items without first emitting a loading state.
                            val userId = cookieManager.getSelectCookie()?.cookies ?: ""

                            val collectionResult = withContext(Dispatchers.IO) {
                                (QueryCollectionsCoroutine(
                                    userId,
                                    12, null
                                ) as suspend CoroutineScope.() -> CollectionResult).invoke(this)
                            }

                            collectionStateList.clear()

                            collectionStateList.addAll(
                                buildItems(
                                    collectionResult,
                                    null
                                )
                            )

                        }

                    }

                    emit(
                        collectionStateList.toList()
                    )

                }


        }
        .flowOn(Dispatchers.IO)
        .shareIn(scope, SharingStarted.WhileSubscribed(), 1)


    /**
     * A success gives its data plus a loading entry with the next cursor when hasNextPage is set,
     * so 12 items with more pages become 13 entries; any other result is cast to Error and becomes
     * one CollectionError holding the given cursor.
     */
    fun buildItems(
        collectionResult: CollectionResult,
        collectionCursor: CollectionCursor?
    ): MutableList<CollectionState> {

        val newCollectionStateList = mutableListOf<CollectionState>()

        if (collectionResult is CollectionResult.Success) {

            newCollectionStateList.addAll(
                collectionResult.data
            )

            val collectionCursor2 = collectionResult.collectionCursor

            if (collectionCursor2.hasNextPage)
                newCollectionStateList.add(
                    CollectionLoading(
                        collectionCursor2
                    )
                )


        } else {

            newCollectionStateList.add(
                CollectionError(
                    (collectionResult as CollectionResult.Error).error,
                    collectionCursor
                )
            )

        }
        return newCollectionStateList
    }


    /**
     * Ignores the cookie value and only asks the flow for a first-page reload.
     */
    val cookieObserver: Observer<CookieData?> = Observer { refreshSignal.trySend(Unit) }



    /**
     * observeForever ties the observer to no lifecycle owner, so the LiveData stays active and
     * forwards each cookie change.
     */
    init {
        cookieManager.selectedCookie
            .asLiveData()
            .observeForever(cookieObserver)
    }


}
