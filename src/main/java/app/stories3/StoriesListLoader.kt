/*
 * Loads the first stories for a logged-in user. It needs a cookie containing "sessionid" and
 * fetches the home page with it, rejecting a page that reports no login. It then takes a session
 * value and reel ids from that page and hands them to StoriesParser's suspending fetch, whose
 * LoadResult becomes this call's result.
 */
package app.stories3

import app.media.scrape.PageLoader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object StoriesListLoader {
    suspend fun load(cookie: String?): LoadResult {
        return try {
            if (cookie == null || !cookie.contains("sessionid")) {
                return LoadResult.Failure(StoriesStatus.NEED_LOGIN)
            }
            val doc = StoriesParser.companion.fetchDocument("https://www.instagram.com/", cookie, null)
            val json = PageLoader.findSharedData(doc)
            // When no shared data is found, json is null and the check is skipped, so only a page
            // that reports no login returns NEED_LOGIN.
            if (json != null && !PageLoader.isLoggedIn(json)) {
                return LoadResult.Failure(StoriesStatus.NEED_LOGIN)
            }
            val (session, ids) = StoriesParser.StoriesParserCompanion.fetchReelIds(StoriesParser.companion, doc, cookie, false, 0) as Pair<String, List<String>>
            if (session.isNotEmpty() && ids.isNotEmpty()) {
                // The current continuation is passed straight to fetchReelIdsSuspend, which either
                // returns the LoadResult at once or resumes this call later.
                suspendCoroutineUninterceptedOrReturn<LoadResult> { StoriesParser.StoriesParserCompanion.fetchReelIdsSuspend(StoriesParser.companion, cookie, session, ids, null, it, 8) }
            } else {
                LoadResult.Failure(StoriesStatus.NO_DATA)
            }
        } catch (ex: Exception) {
            LoadResult.Failure(StoriesStatus.ERROR, ex.message.toString())
        }
    }
}
