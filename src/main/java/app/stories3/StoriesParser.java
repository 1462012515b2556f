package app.stories3;

import app.media.AppUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import engine.cache.ManifestParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import org.jsoup.Connection;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.stories3.ImageResourceData;
import app.stories3.StoryItem;
import app.stories3.UserStoryData;
import app.stories3.VideoResourceData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.jsoup.Jsoup;

import kotlin.text.StringsKt;

import kotlin.Pair;

public final class StoriesParser {

    public static final StoriesParserCompanion companion = new StoriesParserCompanion(null);

    /**
     * Provides methods for fetching and parsing story data from Instagram.
     * <p>
     * This object handles the network communication and JSON parsing required to retrieve reel IDs,
     * application ID, user information, and story details from Instagram's endpoints.
     */
    public static final class StoriesParserCompanion {

        public StoriesParserCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Fetches reel IDs and the web app ID from Instagram.
         * <p>
         * The app ID is read from the ConsumerLibCommons bundle that the page preloads. Then,
         * depending on `fetchYourStory`:
         * - when true, the ID of the user found in the page is returned;
         * - when false, the IDs from the reels tray are returned.
         *
         * @param body The loaded page whose head links to the bundle.
         * @param cookie A session cookie.
         * @param fetchYourStory Whether to return the page user's ID instead of the tray IDs. Treated as
         * false when bit 2 of `mask` is set.
         * @param mask Mask of the arguments left at their defaults.
         * @return A [Pair] of the app ID and the list of reel IDs; both empty when the page has no head.
         * @throws IOException If a web request fails.
         * @throws JSONException If a JSON response is malformed.
         */
        public static Pair fetchReelIds(StoriesParserCompanion companion, Document body, String cookie, boolean fetchYourStory, int mask) throws IOException, JSONException {
            Object found;
            boolean yourStory = (mask & 2) != 0 ? false : fetchYourStory;
            String userId = "";

            // Find the preloaded ConsumerLibCommons bundle among the links of the page head
            ArrayList heads = body.getElementsByTag("head");
            // Without a head no request is made and the app ID is empty.
            if (heads.isEmpty()) {
                return new Pair<>("", EmptyList.INSTANCE);
            }

            Element head = (Element) heads.get(0);
            ArrayList children = head.children();
            ArrayList links = new ArrayList<>();
            for (Object child : children) {
                if (Intrinsics.areEqual(((Element) child).tagName(), "link")) {
                    links.add(child);
                }
            }

            ArrayList preloadLinks = new ArrayList<>();
            for (Object link : links) {
                if (Intrinsics.areEqual(((Element) link).attr("rel"), "preload")) {
                    preloadLinks.add(link);
                }
            }

            String[] bundlePaths = {"/static/bundles/es6/ConsumerLibCommons.js", "/static/bundles/metro/ConsumerLibCommons.js"};
            Iterator iterator = preloadLinks.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object next = iterator.next();
                String href = ((Element) next).attr("href");
                Intrinsics.checkNotNullExpressionValue(href, "it.attr(HREF)");
                boolean matches = false;
                // Either bundle path prefix counts; the first matching preload link in page order
                // wins.
                for (int i = 0; i < 2; i++) {
                    if (StringsKt.startsWith(href, bundlePaths[i], false)) {
                        matches = true;
                    }
                }
                if (matches) {
                    found = next;
                    break;
                }
            }

            Element element = (Element) found;
            String bundleHref;
            if (element != null) {
                bundleHref = element.attr("href");
                Intrinsics.checkNotNullExpressionValue(bundleHref, "elementUrl.attr(HREF)");
            } else {
                // With no matching link the URL is just the site root, and that page is searched
                // instead.
                bundleHref = "";
            }
            String bundleUrl = String.format(Locale.ENGLISH, "https://www.instagram.com%s", Arrays.copyOf(new Object[]{bundleHref}, 1));
            Intrinsics.checkNotNullExpressionValue(bundleUrl, "format(locale, format, *args)");
            String bundle = companion.fetchDocument(bundleUrl, cookie, null).outerHtml();
            Intrinsics.checkNotNullExpressionValue(bundle, "document.toString()");

            int appIdIndex = StringsKt.indexOf(bundle, "instagramWebFBAppId=", 0, false);
            String appIdPart = appIdIndex == -1 ? "" : bundle.substring(appIdIndex);
            Intrinsics.checkNotNullExpressionValue(appIdPart, "this as java.lang.String).substring(startIndex)");
            // Takes the text between the first quote and the next comma, then drops quotes:
            // "instagramWebFBAppId='12345',x" gives "12345".
            String appId = StringsKt.replace(StringsKt.substringAfter(StringsKt.substringBefore(appIdPart, ",", appIdPart), "'", StringsKt.substringBefore(appIdPart, ",", appIdPart)), "'", "", false);

            // Handle "Your Story" mode
            if (yourStory) {
                String page = body.outerHtml();
                Intrinsics.checkNotNullExpressionValue(page, "this.toString()");
                // The extracted object must itself hold a "user" key, since optJSONObject("user")
                // is read from it.
                int userIndex = StringsKt.indexOf(page, "\"user\"", 0, false);
                if (userIndex != -1) {
                    String userJson = AppUtilsKt.extractJsonObject(page, userIndex);
                    JSONObject user = new JSONObject(userJson).optJSONObject("user");
                    String optId = user != null ? user.optString("id") : null;
                    if (optId != null) {
                        userId = optId;
                    }
                }
                // Always a one-element list; the ID is empty when no user or ID is found, and no
                // tray request is made.
                return new Pair<>(appId, CollectionsKt.listOf(new String[]{userId}));
            }

            // Handle "Tray" mode
            ArrayList reelIds = new ArrayList();
            // The app ID read from the bundle goes out as the x-ig-app-id header.
            String trayJson = companion.fetchDocument("https://i.instagram.com/api/v1/feed/reels_tray/", cookie, appId).body().text();
            Intrinsics.checkNotNullExpressionValue(trayJson, "body().text()");
            JSONArray tray = new JSONObject(trayJson).optJSONArray("tray");
            if (tray != null) {
                int length = tray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    JSONObject reel = tray.optJSONObject(i2);
                    // A null entry is skipped, but an entry without an id adds "", since optString
                    // returns "" for a missing key.
                    String reelId = reel != null ? reel.optString("id") : null;
                    if (reelId != null) {
                        reelIds.add(reelId);
                    }
                }
            }
            return new Pair<>(appId, reelIds);
        }

        /**
         * Runs the DownloadRequest block on Dispatchers.IO and suspends the caller until it
         * finishes.
         */
        public static Object fetchReelIdsSuspend(StoriesParserCompanion companion, String cookie, String session, List ids, Integer limit, Continuation continuation, int mask) {
            return BuildersKt.withContext(Dispatchers.getIO(), new DownloadRequest(ids, cookie, session, null, null), continuation);
        }

        /**
         * Fetches and parses an HTML document using a network connection.
         *
         * @param url The URL string to connect to.
         * @param cookie The session cookie to include in the request headers.
         * @param xInstagramAjax An optional [String] to include the `x-ig-app-id` header, if provided.
         * @return A parsed Jsoup [Document] object.
         * @throws IOException If the HTTP request fails.
         */
        public final Document fetchDocument(String url, String cookie, String xInstagramAjax) throws IOException {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("Cookie", cookie);
            // The app ID header is added only when a value is passed; the cookie header is always
            // set.
            if (xInstagramAjax != null) {
                hashMap.put("x-ig-app-id", xInstagramAjax);
            }
            Connection connection = Jsoup.connect(app.media.scrape.SiteOrigin.of(url));
            connection.headers(hashMap);
            // Every request sends this fixed mobile browser user agent.
            connection.userAgent("Mozilla/5.0 (Linux; Android 6.0.1; Moto G (4)) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.141 Mobile Safari/537.36");
            Connection.Request request = connection.request();
            // Lets non-HTML responses such as the script bundle and JSON be parsed instead of
            // rejected.
            request.ignoreContentType(true);
            // Jsoup reads 0 as no size limit, so large bundles are not truncated before the app ID
            // is searched.
            request.maxBodySize(0);
            return connection.get();
        }

        /**
         * Deletes every occurrence of part from text, matching case exactly.
         */
        public final String replace(String text, String part) {
            return StringsKt.replace(text, part, "", false);
        }

        /**
         * Parses one user's stories from a JSON object of the Instagram API.
         * <p>
         * Reads the user details and, for each item, the image candidates, the video versions and
         * the representations of the DASH manifest.
         *
         * @param jsonObject A [JSONObject] with the user's stories.
         * @return The parsed [UserStoryData].
         */
        public static final UserStoryData parseStory(StoriesParserCompanion companion, JSONObject jsonObject) {
            List items;
            String id = jsonObject.optString("id");
            if (id == null) {
                id = "";
            }
            JSONObject userForName = jsonObject.optJSONObject("user");
            String userName = userForName != null ? userForName.optString("username") : null;
            if (userName == null) {
                userName = "";
            }
            JSONObject userForFullName = jsonObject.optJSONObject("user");
            String fullName = userForFullName != null ? userForFullName.optString("full_name") : null;
            if (fullName == null) {
                fullName = "";
            }
            JSONObject userForPicture = jsonObject.optJSONObject("user");
            String profilePicture = userForPicture != null ? userForPicture.optString("profile_pic_url") : null;
            String profilePicUrl = profilePicture != null ? profilePicture : "";
            JSONArray itemsArray = jsonObject.optJSONArray("items");
            if (itemsArray != null) {
                ArrayList storyItems = new ArrayList();
                items = storyItems;
                int length = itemsArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = itemsArray.optJSONObject(i);
                    // A non-object entry ends the loop, so later items are dropped, not just that
                    // one.
                    if (item == null) {
                        break;
                    }
                    String itemIdValue = item.optString("id");
                    String itemId = itemIdValue == null ? "" : itemIdValue;
                    ArrayList images = new ArrayList();

                    JSONObject imageVersions = item.optJSONObject("image_versions2");
                    JSONArray candidates = imageVersions != null ? imageVersions.optJSONArray("candidates") : null;
                    if (candidates != null) {
                        int candidateCount = candidates.length();
                        for (int i2 = 0; i2 < candidateCount; i2++) {
                            JSONObject candidate = candidates.optJSONObject(i2);
                            // A null candidate still adds an entry, with size 0x0 and an empty
                            // URL.
                            int width = candidate != null ? candidate.optInt("width") : 0;
                            int height = candidate != null ? candidate.optInt("height") : 0;
                            String url = candidate != null ? candidate.optString("url") : null;
                            images.add(new ImageResourceData(width, height, url != null ? url : ""));
                        }
                    }
                    // Widest image first.
                    List sortedImages = CollectionsKt.sortedWith(images, new CandidateComparator());

                    long takenAt = item.optLong("taken_at");
                    boolean isVideo = item.optInt("media_type") == 2;
                    long durationMillis = 0;
                    ArrayList videos = null;
                    if (isVideo) {
                        // Seconds to milliseconds; optInt truncates, so 14.7 seconds gives 14000.
                        durationMillis = (long) item.optInt("video_duration") * 1000;
                        ArrayList videoList = new ArrayList();

                        boolean hasAudio = item.optBoolean("has_audio");
                        JSONArray videoVersions = item.optJSONArray("video_versions");
                        if (videoVersions != null) {
                            ArrayList versions = new ArrayList();
                            int versionCount = videoVersions.length();
                            for (int i3 = 0; i3 < versionCount; i3++) {
                                JSONObject version = videoVersions.optJSONObject(i3);
                                String versionUrl = version != null ? version.optString("url") : null;
                                if (versionUrl == null) {
                                    versionUrl = "";
                                }
                                int versionWidth = version != null ? version.optInt("width") : 0;
                                int versionHeight = version != null ? version.optInt("height") : 0;
                                // Progressive versions carry bandwidth 0 and no separate audio
                                // URL.
                                versions.add(new VideoResourceData(versionWidth, versionHeight, 0L, versionUrl, null));
                            }
                            videoList.addAll(CollectionsKt.sortedWith(versions, new VideoVersionComparator()));
                        }

                        String manifest = item.optString("video_dash_manifest");
                        if (manifest == null) {
                            manifest = "";
                        }
                        // An empty manifest only skips DASH parsing; the item keeps its
                        // progressive versions and stays a video.
                        if (manifest.length() <= 0) {
                            isVideo = false;
                        }
                        if (isVideo) {
                            ManifestParser manifestParser = new ManifestParser(manifest);
                            ArrayList<String> baseUrls = manifestParser.findValues("BaseURL");
                            ArrayList<String> widths = manifestParser.findValues("FBQualityLabel");
                            // The attribute lists are read by the BaseURL index, so each must be
                            // at least as long as baseUrls or get throws.
                            ArrayList<String> heights = manifestParser.findValues("height");
                            ArrayList<String> bandWidths = manifestParser.findValues("bandwidth");
                            // With audio, the last BaseURL is the audio track
                            String audioUrl = hasAudio ? companion.replace(CollectionsKt.last(baseUrls), "amp;") : null;
                            ArrayList dashVideos = new ArrayList();
                            int index = 0;
                            for (Object baseUrlValue : baseUrls) {
                                int nextIndex = index + 1;
                                // Guards the running index against int overflow.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String baseUrl = (String) baseUrlValue;
                                // When the item has audio, the last BaseURL is not added as a
                                // video representation.
                                if (index != CollectionsKt.getLastIndex(baseUrls) || !hasAudio) {
                                    Object widthValue = widths.get(index);
                                    Intrinsics.checkNotNullExpressionValue(widthValue, "widths[index]");
                                    // Width comes from the quality label with "w" removed, e.g.
                                    // "720w" gives 720; other text throws NumberFormatException.
                                    int width = Integer.parseInt(companion.replace((String) widthValue, "w"));
                                    Object heightValue = heights.get(index);
                                    Intrinsics.checkNotNullExpressionValue(heightValue, "heights[index]");
                                    int height = Integer.parseInt(companion.replace((String) heightValue, "w"));
                                    Object bandWidthValue = bandWidths.get(index);
                                    Intrinsics.checkNotNullExpressionValue(bandWidthValue, "bandWidths[index]");
                                    // Removing "amp;" turns escaped "&amp;" separators back into
                                    // "&" in the URL.
                                    dashVideos.add(new VideoResourceData(width, height, Long.parseLong((String) bandWidthValue), companion.replace(baseUrl, "amp;"), audioUrl));
                                }
                                index = nextIndex;
                            }
                            // DASH entries go after the progressive ones; each group is sorted by
                            // width only within itself.
                            videoList.addAll(CollectionsKt.sortedWith(dashVideos, new DashRepresentationComparator()));
                        }
                        // videos stays null for items that are not videos.
                        videos = videoList;
                    }

                    storyItems.add(new StoryItem(itemId, sortedImages, takenAt, durationMillis, videos));
                }
            } else {
                // Without an items array the user still gets an entry, with no stories.
                items = EmptyList.INSTANCE;
            }
            return new UserStoryData(id, userName, fullName, profilePicUrl, items);
        }

    }
}
