package app.media.scrape;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import android.net.Uri;

import androidx.core.app.AndroidApp;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import org.jsoup.helper.HttpConnection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility object for loading HTML pages and parsing JSON embedded in their scripts.
 */
public final class PageLoader {
    /**
     * Read once when the class loads, from slot 0 of AndroidApp.get; a null there makes class
     * initialisation fail.
     */
    public static final String primaryMarker;

    /**
     * Read once when the class loads, from slot 1; it is the prefix that findSharedData looks for
     * at the start of a script.
     */
    public static final String scriptMarker;

    /**
     * Fetches an HTML page for the given URL using a configured Jsoup connection.
     */
    public static Document fetchPage(String url, String cookie, Map headers, boolean compressed, int flags) throws IOException {
        // Bit 1 of flags drops the cookie and bit 4 forces an uncompressed request, whatever the
        // arguments say.
        if ((flags & 1) != 0) {
            cookie = null;
        }

        if ((flags & 4) != 0) compressed = false;

        Connection connection = Jsoup.connect(SiteOrigin.of(url));
        HashMap headerCookie = new HashMap();

        // An empty cookie counts as no cookie, so an empty Cookie header is never sent.
        if (cookie == null || cookie.length() == 0) {
            cookie = null;
        }

        // Only the Cookie header is set on the request here.
        if (cookie != null) {
            headerCookie.put("Cookie", cookie);
        }

        ((HttpConnection) connection).headers(headerCookie);
        ((HttpConnection) connection).userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.63 Safari/537.36");

        // The flag is only ever switched on; when false, the connection keeps its default.
        if (compressed) {
            ((HttpConnection) connection).header("Accept-Encoding", "gzip");
        }

        return ((HttpConnection) connection).get();
    }

    /**
     * Finds the first script that starts with the given hint and parses the JSON between its outer braces.
     * Returns null if no script matches or the JSON is invalid.
     */
    public static final JSONObject findJsonInScripts(Document document, String scriptHint) {
        // Scripts are tried in document order, and the first one that starts with the hint decides
        // the result.
        Iterator it2 = document.select("script").iterator();
        while (it2.hasNext()) {
            String script = ((Element) it2.next()).data();
            Intrinsics.checkNotNullExpressionValue(script, "data");
            // The JSON runs from the first "{" to the last "}" inclusive, so "x = {"a":1};" gives
            // start 4 and end 10, and yields {"a":1}.
            int start = StringsKt.indexOf(script, "{", 0, false);
            int end = StringsKt.lastIndexOf(script, "}", StringsKt.getLastIndex(script), false);
            // A brace at index 0 is not accepted, so the script must have some text, normally the
            // hint, before its JSON.
            if (StringsKt.startsWith(script, scriptHint, false) && start > 0 && end > 0) {
                String jsonCandidate = script.substring(start, end + 1);
                Intrinsics.checkNotNullExpressionValue(jsonCandidate, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Bad JSON in the first matching script returns null; later scripts are not tried.
                try {
                    return new JSONObject(jsonCandidate);
                } catch (JSONException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Turns a post URL into its embed URL by appending the embed path; other URLs are returned unchanged.
     */
    public static final String normalizeUrl(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (path == null) {
            return url;
        }
        // Only scheme, authority and path are carried over, so any query or fragment is dropped.
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(uri.getScheme());
        builder.authority(uri.getAuthority());
        // These are plain prefix tests, so any path beginning "/p" passes, not only "/p/".
        if (StringsKt.startsWith(path, "/p", false) || StringsKt.startsWith(path, "/reel", false) || StringsKt.startsWith(path, "/tv", false)) {
            builder.path(path);
        } else {
            if (!StringsKt.contains(path, "/p", false) && !StringsKt.contains(path, "/reel", false) && !StringsKt.contains(path, "/tv", false)) {
                return url;
            }
            Pair match = StringsKt.findAnyOf(path, ArraysKt.asList(new String[]{"/p", "/reel", "/tv"}), 0, false);
            int index;
            if (match != null) {
                index = ((Number) match.getFirst()).intValue();
            } else {
                index = -1;
            }
            // Cut the path at the first "/p", "/reel" or "/tv" so that leading segments, such as a
            // user name, are dropped.
            if (index > 0) {
                String path2 = path.substring(index);
                Intrinsics.checkNotNullExpressionValue(path2, "this as java.lang.String).substring(startIndex)");
                builder.path(path2);
            }
        }
        builder.appendPath("embed");
        builder.appendPath("captioned");
        String uri2 = builder.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "newUri.toString()");
        return uri2;
    }

    /**
     * Finds the JSON data object in the script marked by {@link #scriptMarker}.
     */
    public static final JSONObject findSharedData(Document document) {
        return findJsonInScripts(document, scriptMarker);
    }

    /**
     * Returns the profile's user object, or null if it is missing.
     */
    public static final JSONObject getUserObject(JSONObject data) {
        JSONObject optJSONObject;
        try {
            // A missing key, a wrong type or an empty ProfilePage array at any step throws, and
            // the catch turns that into null.
            optJSONObject = data.getJSONObject("entry_data").getJSONArray("ProfilePage").getJSONObject(0).getJSONObject("graphql").getJSONObject("user");
        } catch (Exception e) {
            optJSONObject = null;
        }
        return optJSONObject;
    }

    /**
     * Returns whether the current viewer follows the profile.
     */
    public static final boolean isViewerAllowed(JSONObject data) {
        JSONObject user = getUserObject(data);
        if (user != null) {
            // A missing or non-boolean flag reads as false.
            return user.optBoolean("followed_by_viewer", false);
        }
        return false;
    }

    /**
     * Returns true if the shared data includes a non-null viewer id.
     */
    public static final boolean isLoggedIn(JSONObject data) {
        try {
            // A JSON null viewerId reads back as the text "null". Both that value and a missing
            // config or key count as no viewer.
            return !Intrinsics.areEqual(data.getJSONObject("config").getString("viewerId"), "null");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns whether the profile is marked private in the shared data.
     */
    public static final boolean isAccountPrivate(JSONObject data) {
        JSONObject user = getUserObject(data);
        if (user != null) {
            // A missing user object, or a missing flag, counts as not private.
            return user.optBoolean("is_private", false);
        }
        return false;
    }

    static {
        String string = AndroidApp.get(0);
        Intrinsics.checkNotNullExpressionValue(string, "get(0)");
        primaryMarker = string;
        String string2 = AndroidApp.get(1);
        Intrinsics.checkNotNullExpressionValue(string2, "get(1)");
        scriptMarker = string2;
    }
}
