/*
 * Turns a loaded post or stories page into a Post. For a post, parsePostPage picks one parser from
 * the JSON embedded in the page, the entry_data JSON passed in, or the embed markup, and copies
 * that parser's fields into a Post. For stories, parseStoriesPage takes the reel id from
 * entry_data and searches the page's script files for app credentials. It then queries the
 * reels_media endpoint and builds the user, thumbnail and media list from the first reel returned.
 * Failures are logged through Analytics, and the method returns null.
 */
package app.instagram

import app.analytics2.Analytics
import app.insta.model.Dimensions
import app.insta.model.MediaItem
import app.insta.model.Post
import app.insta.model.User
import app.media.extractQuoted
import app.media.AppUtilsKt.isGraphqlResponse
import app.media.getBestImageUrl
import app.media.parseImagePost
import app.media.parseVideoPost
import app.media.parse.EmbedParser
import app.media.parse.PostGraphqlParser
import app.media.parse.PostItemsParser
import org.jsoup.nodes.Document
import app.media.getMediaId
import app.media.scrape.PageLoader
import app.media.scrape.StoriesAppId
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.regex.Pattern

object InstagramParser {
    /**
     * Exact host strings for this site; no other subdomain than www is listed.
     */
    @JvmField
    val instagramHosts = arrayOf(
        "instagr.com",
        "instagr.am",
        "instagram.com",
        "www.instagram.com"
    )

    @JvmStatic
    @Throws(JSONException::class)
    fun parsePostPage(document: Document, json: JSONObject): Post? {
        // Page-embedded JSON found by the primary marker; when present it takes priority over the
        // json argument.
        val sharedData = PageLoader.findJsonInScripts(document, PageLoader.primaryMarker)

        // Any missing key or empty PostPage array makes this null, so it only drives the second
        // branch below.
        val entryPostJson = try {
            json.getJSONObject("entry_data")
                .getJSONArray("PostPage")
                .getJSONObject(0)
        } catch (e: Exception) { null }

        // Branches are tried in order. A non-null sharedData that matches neither shape yields
        // null without falling through to entryPostJson or the embed check.
        val parser = when {
            sharedData != null -> try {
                when {
                    isGraphqlResponse(sharedData) -> {
                        PostGraphqlParser(sharedData)
                    }
                    sharedData.has("items") -> {
                        PostItemsParser(sharedData)
                    }
                    else -> null
                }
            } catch (e: Exception) {
                // Parser construction errors are reported with the page location, then treated as
                // "no parser".
                Analytics.INSTANCE.logCatchError("reed_parser_error", document.location(), e.message ?: "")
                e.printStackTrace()
                null
            }
            entryPostJson != null && isGraphqlResponse(entryPostJson) -> {
                PostGraphqlParser(entryPostJson)
            }
            document.getElementsByClass("Embed").size > 0 -> {
                EmbedParser(document)
            }
            else -> null
        }

        // The fifth argument is false here and true in parseStoriesPage.
        return parser?.let {
            Post(
                it.url,
                it.title,
                it.source,
                it.description,
                false,
                it.meta,
                it.children
            )
        } ?: run {
            Analytics.INSTANCE.logCatchError("reed_parser_error", document.location(), "No parser!!")
            null
        }
    }

    /**
     * Makes blocking network requests on the calling thread: one per script file until credentials
     * are found, then one to the reels endpoint.
     */
    @JvmStatic
    fun parseStoriesPage(document: Document, json: JSONObject, logs: String?): Post? {
        // A highlight reel id is prefixed "highlight:"; with no highlight, the user id is used as
        // the reel id.
        val highlightId = try {
            "highlight:${json.getJSONObject("entry_data").getJSONArray("StoriesPage")
                .getJSONObject(0)
                .getJSONObject("highlight")
                .getString("id")}"
        } catch (e: Exception) { null }

        val storyId = try {
            highlightId ?: json.getJSONObject("entry_data").getJSONArray("StoriesPage")
                .getJSONObject(0)
                .getJSONObject("user")
                .getString("id")
        } catch (e: Exception) { null }

        if (storyId == null) {
            // Only whether a cookie was supplied is logged, never its content.
            Analytics.INSTANCE.logCatchError("stories_error", document.location(), "No storyId! (${logs != null})")
            return null
        }

        // Takes the last group, which is the numeric item id. For example, ".../stories/abc/42/"
        // gives "42", and a location without a match gives "".
        val matcher = Pattern.compile("/stories/(.)\\w+/([\\d]+)/?").matcher(document.location())
        val startIndex: String = if (matcher.find()) {
            val result = matcher.toMatchResult()
            val count = result.groupCount()
            if (count > 0) result.group(count) else ""
        } else ""

        // Only external scripts are fetched. A relative src makes URL() throw, and that script is
        // skipped.
        val scripts = document.select("script")
            .filter { it.hasAttr("src") }
            .map { it.attr("src") }

        var requestCredentials: StoriesAppId? = null
        for (src in scripts) {
            var connection: HttpURLConnection? = null
            val resp = try {
                connection = URL(src).openConnection() as HttpURLConnection
                connection.inputStream.bufferedReader().readText()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                connection?.disconnect()
            }
            if (resp == null) continue
            // Stops at the first script containing the app id marker. ASBD_ID is optional and
            // stays "" when absent.
            var index = resp.indexOf("instagramWebFBAppId=")
            if (index > -1) {
                val appId = extractQuoted(resp, index)
                var asdbId = ""
                index = resp.indexOf("ASBD_ID=")
                if (index > -1) {
                    asdbId = extractQuoted(resp, index)
                }
                requestCredentials = StoriesAppId(appId, asdbId)
                break
            }
        }

        val queryStories: JSONObject? = if (requestCredentials != null) {
            // The single-argument encode uses the platform charset; "highlight:123" becomes
            // "highlight%3A123".
            val address = "https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=${URLEncoder.encode(storyId)}"

            val headers = mutableMapOf<String, String>()
            if (logs != null) {
                // logs is sent verbatim as the Cookie header, and only when non-null.
                headers["Cookie"] = logs
            }
            listOf(
                "x-asbd-id" to requestCredentials.asbdId,
                "x-ig-app-id" to requestCredentials.appId
            ).forEach { (key, value) ->
                headers[key] = value
            }
            // The fixed browser user-agent is set after the credential headers.
            headers["user-agent"] =
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.63 Safari/537.36"

            var connection: HttpURLConnection? = null
            val storyResponse = try {
                connection = URL(app.media.scrape.SiteOrigin.of(address)).openConnection() as HttpURLConnection
                for ((key, value) in headers) {
                    connection.setRequestProperty(key, value)
                }
                connection.inputStream.bufferedReader().readText()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                connection?.disconnect()
            }

            if (storyResponse != null) {
                try {
                    val reels = JSONObject(storyResponse)
                    // Only one reel is used, whichever key keys() yields first.
                    val reelJson = reels.optJSONObject("reels")
                    if (reelJson != null) {
                        val keys = reelJson.keys()
                        if (keys.hasNext()) {
                            reelJson.optJSONObject(keys.next())
                        } else null
                    } else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
        } else null

        if (queryStories == null) {
            Analytics.INSTANCE.logCatchError("stories_error", document.location(), "Can't queryStories! with cookie = (${logs != null})")
            return null
        }

        // A missing pk falls back to the current time as an id; a missing user object gives an
        // all-empty User.
        val user = try {
            queryStories.getJSONObject("user").let { user ->
                User(
                    user.optString("pk", System.currentTimeMillis().toString()),
                    user.optString("profile_pic_url", ""),
                    user.optString("username", ""),
                    user.optString("full_name", ""),
                    user.optBoolean("is_verified", false)
                )
            }
        } catch (e: Exception) {
            User("", "", "", "", false)
        }

        val caption = queryStories.optString("title", "")
        // Zero dimensions are passed in the Post's third position.
        val firstMedia = Dimensions(0, 0)

        val thumbnail = try {
            val coverMedia = queryStories.optJSONObject("cover_media")
            // The cover's media_id is preferred, with the URL id as the fallback when cover_media
            // is absent.
            val coverMediaId = coverMedia?.optString("media_id", "") ?: startIndex
            val items = try { queryStories.getJSONArray("items") } catch (e: Exception) { null }
            var displayUrl = ""

            if (items != null && items.length() > 0) {
                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)
                    val id = item.getString("id")
                    // Matching is by substring, so an item id such as "123_456" matches a cover id
                    // "123".
                    if (id.contains(coverMediaId)) {
                        displayUrl = getBestImageUrl(item)
                        break
                    }
                }
            }
            displayUrl
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        val media = mutableListOf<MediaItem>()
        try {
            val items = try { queryStories.getJSONArray("items") } catch (e: Exception) { null }
            if (items != null) {
                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)
                    // media_type 2, or any of the three video keys, classifies an item as video.
                    val isVideo = item.optInt("media_type", 0) == 2 ||
                            item.has("video_dash_manifest") ||
                            item.has("video_versions") ||
                            item.has("video_duration")
                    if (isVideo) {
                        media += parseVideoPost(item)
                    } else {
                        media += parseImagePost(item)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Move the item whose id is in the story URL to the front
        if (startIndex.length > 0) {
            // Only the first match moves, and the other items keep their order: [a, b, c] with
            // startIndex b becomes [b, a, c].
            val foundIndex = media.indexOfFirst { it.getMediaId() == startIndex }
            if (foundIndex >= 0) {
                val temp = media.removeAt(foundIndex)
                media.add(0, temp)
            }
        }

        // Fields are passed positionally, with the reel id, title, zero dimensions and thumbnail
        // URL; true marks the Post as a story.
        return Post(storyId, caption, firstMedia, thumbnail, true, user, media)
    }
}
