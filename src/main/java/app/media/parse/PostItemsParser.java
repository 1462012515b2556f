/*
 * Turns a JSON post, whose first "items" entry holds the media, into a title, link id, owner and a
 * list of image or video children. That entry is fetched lazily once and shared by every accessor
 * through getItem. getChildren picks a single image, a single video or a carousel and hands each
 * entry to parseImageMedia or parseVideoMedia, both of which build on parseImageCandidates. Video
 * children also pick a playback URL by size and pass the DASH manifest to DashParser. Ids are cut
 * at the first underscore, and missing ids fall back to the current time in milliseconds.
 */
package app.media.parse;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.insta.model.Dimensions;
import app.insta.model.ImageResource;
import app.insta.model.MediaItem;
import app.insta.model.User;
import app.insta.model.VideoPost;
import app.insta.model.ImagePost;

import app.api.ApiItem;

import kotlin.LazyKt;
import kotlin.text.StringsKt;
import app.media.scrape.DashParser;

/**
 * Reads a post from a JSON object that holds an "items" array.
 *
 * @see EmbedParser
 */
public final class PostItemsParser extends ApiItem {

    public final JSONObject post;
    /**
     * Holds the JSONObject at items[0]; read it through getItem, which casts the lazy value.
     */
    public final Lazy firstItem;

    public PostItemsParser(JSONObject postsJson) {
        this.post = postsJson;

        Log.d("app.debug", "PostItemsParser");

        // The first entry of "items" is read once, on first use.
        this.firstItem = LazyKt.lazy(
            new Function0() {

                @Override
                public Object invoke() {
                    try {
                        JSONArray items = post.getJSONArray("items");
                        JSONObject item = items.getJSONObject(0);
                        return item;
                    } catch (JSONException e) {
                        // The checked JSONException leaves invoke unchanged, so a missing "items"
                        // array or a non-object first entry surfaces from any call to getItem.
                        throw PostItemsParser.<RuntimeException>rethrow(e);
                    }
                }

            }
        );
    }

    // Lets a checked exception leave code that cannot declare it, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast, so the original throwable is thrown as is; the
        // RuntimeException type argument at the call site spares a throws clause.
        throw (T) thrown;
    }

    @Override
    public String getTitle() {
        String caption = null;
        JSONObject item = getItem();
        JSONObject itemCaption = item.optJSONObject("caption");
        if (itemCaption == null) {
            caption = "";
        } else {
            // optString returns an empty string when "text" is absent, so a caption object without
            // text also gives an empty title.
            caption = itemCaption.optString("text");
            if (caption == null) {
                caption = "";
            }
        }

        return caption;
    }

    @Override
    public Dimensions getSource() {
        int width = 720;
        int height = 720;
        return new Dimensions(width, height);
    }

    @Override
    public String getDescription()
    throws JSONException {
        JSONObject mediaItem;
        JSONObject item = getItem();
        boolean hascarsel = item.has("carousel_media");
        // For a carousel the description comes from the first carousel entry's images, not the
        // top-level item.
        if (hascarsel) {
            mediaItem = getItem().getJSONArray("carousel_media")
            .getJSONObject(0);
        } else {
            mediaItem = item;
        }

        List<ImageResource> images = parseImageCandidates(mediaItem);
        ImageResource image = CollectionsKt.getOrNull(images, 0);

        // An empty candidate list gives an empty description, while a missing image_versions2
        // object throws JSONException from parseImageCandidates.
        if (image == null) return "";
        String url = image.url;

        if (url == null) return "";
        return url;
    }

    public final String getFirstImageUrl(JSONObject item)
    throws JSONException {
        List candidates = parseImageCandidates(item);
        boolean empty = candidates.isEmpty();
        if (!empty) {
            ImageResource image = (ImageResource) candidates.get(0);
            return image.url;
        }

        return "";
    }

    public final List<ImageResource> parseImageCandidates(JSONObject mediaItem)
    throws JSONException {
        // Both lookups throw JSONException when image_versions2 or its candidates array is
        // missing; an empty array gives an empty list.
        JSONObject imageVersions = mediaItem.getJSONObject("image_versions2");
        JSONArray candidates = imageVersions.getJSONArray(
            "candidates");

        List result = new ArrayList();
        int length = candidates.length();
        int i = 0;
        while (i < length) {
            JSONObject image = candidates.getJSONObject(i);
            i++;

            // Candidates keep their JSON order; a missing url becomes "" and a missing width or
            // height becomes 0.
            String url = image.optString("url", "");
            int width = image.optInt("width", 0);
            int height = image.optInt("height", 0);

            ImageResource image2 = new ImageResource(url, width, height);
            result.add(image2);
        }

        return result;
    }

    public final ImagePost parseImageMedia(JSONObject mediaItem, boolean putSliderKey) throws JSONException {
        String id;
        // Top-level posts take their id from "pk", falling back to the current time; carousel
        // entries use the short form of "id" instead.
        if (putSliderKey) {
            id = mediaItem.optString("pk", String.valueOf(System.currentTimeMillis()));
        } else {
            id = getMediaId(mediaItem);
        }

        // Missing original sizes default to 720.
        int width = mediaItem.optInt("original_width", 720);
        int height = mediaItem.optInt("original_height", 720);
        Dimensions dimensions = new Dimensions(width, height);

        String displayUrl = getFirstImageUrl(mediaItem);
        List rawDisplayResources = parseImageCandidates(mediaItem);

        ImagePost result = new ImagePost(id, dimensions, displayUrl, rawDisplayResources);
        return result;
    }

    public final VideoPost parseVideoMedia(JSONObject mediaItem, boolean putSliderKey) throws JSONException {
        String id;
        if (putSliderKey) {
            String raw = String.valueOf(System.currentTimeMillis());
            id = mediaItem.optString("pk", raw);
        } else {
            id = getMediaId(mediaItem);
        }
        int width = mediaItem.optInt("original_width", 720);
        int height = mediaItem.optInt("original_height", 720);
        Dimensions dimensions = new Dimensions(width, height);
        String displayUrl = getFirstImageUrl(mediaItem);

        JSONArray videoVersions = mediaItem.getJSONArray("video_versions");
        // videoVersions: [{width, height, url}, ...]; the first url is used when none is large enough
        Object closest = "";
        int size = videoVersions.length();
        int i = 0;
        while (i < size) {

            JSONObject item = videoVersions.getJSONObject(i);
            int vwidth = item.getInt("width");
            int vheight = item.getInt("height");
            String url = item.getString("url");

            if (closest.toString().length() == 0) {
                closest = url;
            }

            Integer current = dimensions.width;
            // For an original of 1080 by 1920 with versions 720x1280 then 1080x1920, the first
            // pass keeps the 720 url as fallback and the second pass replaces it and stops the
            // loop.
            if (vwidth >= current && vheight >= dimensions.height) {
                closest = url;
                break;
            }
            i++;
        }

        String dashManifest = "";
        try {
            // A missing manifest leaves an empty string for DashParser, since any exception here
            // is swallowed.
            dashManifest = mediaItem.getString("video_dash_manifest");
        } catch (Exception ignored) {
        }

        List rawDisplayResources = DashParser.parse((String) dashManifest);

        VideoPost result = new VideoPost(id, dimensions, displayUrl, (String) closest, rawDisplayResources);
        return result;
    }

    @Override
    public List<MediaItem> getChildren()
    throws JSONException {
        JSONObject item = getItem();

        // Branches are tried in order: media_type 1 with image_versions2 is a single image, else
        // video_duration marks a single video, else carousel_media is an album, and anything else
        // gives an empty list. getInt throws JSONException when media_type is absent.
        boolean imageOnly = item.getInt("media_type") == 1 && item.has("image_versions2");
        boolean videoOnly = item.has("video_duration");

        List result;
        if (imageOnly) {
            result = new ArrayList();
            ImagePost parsed = parseImageMedia(getItem(), true);
            result.add(parsed);

        } else if (videoOnly) {
            result = new ArrayList();
            VideoPost pasrsed = parseVideoMedia(getItem(), true);
            result.add(pasrsed);

        } else {
            boolean album = getItem().has("carousel_media");
            if (album) {
                result = new ArrayList();
                JSONArray medias = getItem().getJSONArray("carousel_media");

                int i = 0;
                int l = medias.length();
                while (i < l) {
                    JSONObject media = medias.getJSONObject(i);

                    // Inside an album an entry is a video only if it has video_duration, and
                    // children take ids from "id" rather than "pk".
                    boolean hasVideo = media.has("video_duration");

                    MediaItem item2;
                    if (hasVideo) {
                        item2 = parseVideoMedia(media, false);
                    } else {
                        item2 = parseImageMedia(media, false);
                    }

                    result.add(item2);

                    i++;
                }

            } else {
                result = EmptyList.INSTANCE;
            }
        }

        return result;
    }

    @Override
    public String getUrl() {
        JSONObject item = getItem();
        // The link id is the part of "id" before its first underscore, so "123_456" becomes "123".
        String id = item.optString("id", String.valueOf(System.currentTimeMillis()));
        String rawId = getShortId(id);
        return rawId;
    }

    public final JSONObject getItem() {
        Object item = firstItem.getValue();
        return (JSONObject) item;
    }

    public final String getMediaId(JSONObject mediaItem) {
        String id = mediaItem.optString("id", String.valueOf(System.currentTimeMillis()));
        String id2 = (String) getShortId(id);

        return id2;
    }

    @Override
    public User getMeta() {
        User result;

        // Any failure, including a missing "user" object or an error while reading items[0], gives
        // a user with empty fields who is not verified.
        try {
            JSONObject item = getItem();
            JSONObject owner = item.getJSONObject("user");

            String id = owner.optString("pk", String.valueOf(System.currentTimeMillis()));
            String profileUrl = owner.optString("profile_pic_url", "");
            String username = owner.optString("username", "");
            String fullName = owner.optString("full_name", "");

            boolean isVerified = owner.optBoolean("is_verified", false);

            result = new User(id, profileUrl, username, fullName, isVerified);
        } catch (Exception ignored) {
            result = new User("","", "", "", false);
        }

        return result;
    }
    public final String getShortId(String id) {
        // A limit of 0 splits on every underscore; element 0 is the text before the first one, or
        // the whole string when there is none.
        List parts = StringsKt.split(id, new String[]{"_"}, false, 0);
        return (String) parts.get(0);
    }
}
