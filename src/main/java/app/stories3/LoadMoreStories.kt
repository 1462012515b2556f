/*
 * Loads one page of story reels for a list of user ids from the reels_media feed with the caller's
 * cookie and wraps the outcome in a LoadResult. The load method takes the ids for this page and
 * returns the rest as next, so the caller can pass them to a later call. It checks the cookie
 * before any request, then fetches the JSON and parses each reel object with StoriesParser. It
 * returns either every parsed reel or, when a limit is set, only the first items of the first
 * reel.
 */
package app.stories3

import app.stories3.UserStoryData
import app.util2.CookieTimeoutCheck
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import org.json.JSONObject
import org.jsoup.Jsoup

object LoadMoreStories {
    suspend fun load(
        ids: List<String>?,
        cookie: String?,
        session: String?,
        limit: Int?
    ): LoadResult {
        val data = mutableListOf<UserStoryData>()
        var current: List<String> = emptyList()
        var next: List<String> = emptyList()
        // Only the first 12 ids are requested now; the rest are kept for the next page
        if (!ids.isNullOrEmpty()) {
            // With 30 ids, current gets the first 12 and next the other 18. An id that appears
            // again after the first 12 is dropped from next as well, because next keeps only ids
            // not in current.
            val batch = ids.chunked(12)
            current = batch[0]!!
            next = ids.filter { !current.contains(it) }
        }
        // Each id goes through ReelIdsFormatter and the parts are joined with "&" into the query
        // string. With null or empty ids the query part is empty.
        val reelUrls = current.joinToString("&", transform = ReelIdsFormatter.INSTANCE as (String) -> CharSequence)
        val url = String.format(
            Locale.ENGLISH, "https://i.instagram.com/api/v1/feed/reels_media/?%s",
            reelUrls
        )
        return try {
            if (cookie == null) {
                return LoadResult.Failure(StoriesStatus.NEED_LOGIN)
            }
            // CookieTimeoutCheck runs on the IO dispatcher, and a true result ends the load as
            // NEED_LOGIN before any request is sent.
            if (withContext(Dispatchers.IO, CookieTimeoutCheck(cookie, null) as suspend CoroutineScope.() -> Boolean)) {
                return LoadResult.Failure(StoriesStatus.NEED_LOGIN)
            }
            val headers = HashMap<String, String>()
            headers["Cookie"] = cookie
            // The x-ig-app-id header is sent only when a session value was given.
            if (session != null) {
                headers["x-ig-app-id"] = session
            }
            val connection = Jsoup.connect(app.media.scrape.SiteOrigin.of(url)).apply {
                headers(headers)
                userAgent("Mozilla/5.0 (Linux; Android 6.0.1; Moto G (4)) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.141 Mobile Safari/537.36")
                ignoreContentType(true)
                // ignoreContentType lets Jsoup accept a JSON response, and maxBodySize(0) removes
                // its limit on body size, so a long reels list is not cut short.
                maxBodySize(0)
            }
            val text = withContext(Dispatchers.IO) { connection.get().body().text() }
            // A missing reels_media array or a non-object entry is skipped, so a response with no
            // usable reels leaves data empty and ends as NO_DATA.
            val arr = JSONObject(text).optJSONArray("reels_media")
            if (arr != null) {
                for (i in 0 until arr.length()) {
                    val obj = arr.optJSONObject(i)
                    if (obj != null) {
                        data.add(StoriesParser.StoriesParserCompanion.parseStory(StoriesParser.companion, obj))
                    }
                }
            }
            if (data.isEmpty()) {
                return LoadResult.Failure(StoriesStatus.NO_DATA)
            }
            if (limit != null) {
                // With limit 5 and a first reel of 8 items, the result holds those 5 items and an
                // empty reel list, and any further reels are dropped.
                val limited = data[0]!!.items.take(limit)
                LoadResult.Success(StoriesResult(emptyList(), next, session, limited))
            } else {
                LoadResult.Success(StoriesResult(data, next, session, null))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            LoadResult.Failure(StoriesStatus.ERROR, ex.message)
        }
    }
}
