package app.stories3

import app.media.scrape.PageLoader

object StoriesListLoader {
    suspend fun load(cookie: String?): LoadResult {
        return try {
            // A cookie without a sessionid entry fails as NEED_LOGIN before any request is made.
            if (cookie == null || !cookie.contains("sessionid")) {
                return LoadResult.Failure(StoriesStatus.NEED_LOGIN)
            }
            val doc = StoriesParser.fetchDocument("https://www.instagram.com/", cookie, null)
            val json = PageLoader.findSharedData(doc)
            // This check applies only when the page yields JSON. If no JSON is found, loading
            // continues.
            if (json != null && !PageLoader.isLoggedIn(json)) {
                return LoadResult.Failure(StoriesStatus.NEED_LOGIN)
            }
            val (session, ids) = StoriesParser.fetchReelIds(doc, cookie, false)
            if (session.isNotEmpty() && ids.isNotEmpty()) {
                StoriesParser.fetchReelIdsSuspend(cookie, session, ids)
            } else {
                LoadResult.Failure(StoriesStatus.NO_DATA)
            }
        } catch (ex: Exception) {
            LoadResult.Failure(StoriesStatus.ERROR, ex.message.toString())
        }
    }
}
