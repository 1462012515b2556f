/*
 * Reads one post's JSON and exposes it through the ApiItem accessors: the caption text is the
 * title, the display URL is the description, the owner becomes a User, and the dimensions and id
 * are read too. Every accessor reads through shortcodeMedia, which is resolved lazily from the
 * "graphql" wrapper when present, so a missing "shortcode_media" key throws on first use and not
 * when the object is built. getChildren turns a sidecar's edges, or the post itself, into media
 * items, and sends each node to parseVideo or parseImage by its is_video flag. Many optional
 * fields fall back to empty strings, zero sizes or empty lists instead of failing.
 */
package app.media.parse

import android.util.Log
import app.api.ApiItem
import app.insta.model.Dimensions
import app.insta.model.ImagePost
import app.insta.model.ImageResource
import app.insta.model.MediaItem
import app.insta.model.User
import app.insta.model.VideoPost
import app.media.extractId
import app.media.scrape.DashParser
import app.media.parseDimensions
import org.json.JSONArray
import org.json.JSONObject

class PostGraphqlParser(val rootJson: JSONObject) : ApiItem() {

    override fun getDescription(): String =
        shortcodeMedia.optString("display_url", "")

    /**
     * Takes the text of the first caption edge. A missing object, an empty edges array or an entry
     * that is not an object throws, and that is caught here, giving an empty title.
     */
    override fun getTitle(): String =
        try {
            (shortcodeMedia.getJSONObject("edge_media_to_caption")
                .getJSONArray("edges").get(0) as JSONObject)
                .getJSONObject("node")
                .getString("text")
        } catch (e: Exception) {
            ""
        }

    override fun getSource(): Dimensions =
        shortcodeMedia.parseDimensions()

    override fun getUrl(): String =
        shortcodeMedia.extractId()

    override fun getMeta(): User =
        try {
            shortcodeMedia.getJSONObject("owner").run {
                User(
                    optString("id", System.currentTimeMillis().toString()),
                    optString("profile_pic_url", ""),
                    optString("username", ""),
                    optString("full_name", ""),
                    optBoolean("is_verified", false),
                )
            }
        } catch (e: Exception) {
            // Reached when "owner", or shortcodeMedia itself, cannot be read; every field is then
            // empty or false.
            User("", "", "", "", false)
        }

    // The post data may be wrapped in a "graphql" object
    val shortcodeMedia: JSONObject by lazy {
        rootJson.run { if (has("graphql")) getJSONObject("graphql") else this }
            .getJSONObject("shortcode_media")
    }

    init {
        Log.d("dev.log", "PostGraphqlParser")
    }

    override fun getChildren(): List<MediaItem> {
        return if (shortcodeMedia.has("edge_sidecar_to_children")) {
            shortcodeMedia.run {
                // If the sidecar's edges cannot be read, the result is an empty list; the code
                // does not fall back to the post itself.
                val edges: JSONArray? = try {
                    getJSONObject("edge_sidecar_to_children").getJSONArray("edges")
                } catch (e: Exception) {
                    null
                }
                ArrayList<MediaItem>().apply {
                    if (edges != null) {
                        for (index in 0 until edges.length()) {
                            // Entries that are not objects or have no "node" are skipped, so the
                            // list can be shorter than edges.length().
                            edges.optJSONObject(index)?.optJSONObject("node")?.let { node ->
                                add(if (node.optBoolean("is_video", false)) parseVideo(node) else parseImage(node))
                            }
                        }
                    }
                }
            }
        } else {
            // Without a sidecar, the post's own object is parsed as the one and only item.
            listOf(shortcodeMedia.run {
                if (optBoolean("is_video", false)) parseVideo(this) else parseImage(this)
            })
        }
    }

    fun parseImage(obj: JSONObject): MediaItem {
        return ImagePost(
            obj.extractId(),
            obj.parseDimensions(),
            obj.optString("display_url", ""),
            try {
                // Any failure here, including an entry that is not an object, throws away the
                // resources already collected and gives an empty list.
                val displayResources = obj.getJSONArray("display_resources")
                val resources = ArrayList<ImageResource>()
                for (index in 0 until displayResources.length()) {
                    val jsonObj = displayResources.getJSONObject(index)
                    resources.add(
                        ImageResource(
                            jsonObj.optString("src", ""),
                            jsonObj.optInt("config_width", 0),
                            jsonObj.optInt("config_height", 0),
                        )
                    )
                }
                resources
            } catch (e: Exception) {
                emptyList()
            }
        )
    }

    fun parseVideo(obj: JSONObject): MediaItem {
        return VideoPost(
            obj.extractId(),
            obj.parseDimensions(),
            obj.optString("display_url", ""),
            obj.optString("video_url", ""),
            try {
                // A missing dash_info or manifest gives an empty string, and that string is still
                // passed to DashParser.parse.
                obj.getJSONObject("dash_info").getString("video_dash_manifest")
            } catch (e: Exception) {
                ""
            }.let(DashParser::parse)
        )
    }
}
