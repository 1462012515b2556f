/*
 * Scrapes a logged-in user's saved posts from Instagram's web pages and its GraphQL query
 * endpoint, with all helpers on a nested companion. fetchDocument makes every HTTP request using a
 * caller-supplied cookie string. It returns the parsed page and that cookie string with values
 * refreshed from the response. The parse helpers pull the user id, CSRF token, referer and script
 * bundle paths out of a fetched home page, and extractValue reads constants out of fetched script
 * text. fetchPage turns one GraphQL response into a list of CollectionData and a CollectionCursor
 * holding the paging state and refreshed cookie, which the caller passes back to ask for the
 * following page.
 */
package app.collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.collection2.CollectionCursor;
import app.collection2.CollectionData;
import app.collection2.CollectionResult;
import app.collection2.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.media.AppUtilsKt;

public final class CollectionCatcher {
    /**
     * Single shared companion through which the coroutines reach every helper, including the
     * static ones that take it as an explicit argument.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Requests one GraphQL page and maps its data.user.edge_saved_media section to items,
         * returning Success with a cursor for the next page; a body that is not JSON makes the
         * JSONObject constructor throw JSONException to the caller.
         */
        public static final CollectionResult fetchPage(Companion companion, String url, CollectionCursor cursor) throws JSONException {
            // The cookie comes from the cursor, and passing the cursor adds the XHR-style headers
            // that carry its app id, ASBD id, CSRF token and referer.
            Pair<Document, String> fetchDocument = companion.fetchDocument(url, cursor.newCookie, cursor);
            Document doc = fetchDocument.component1();
            String component2 = fetchDocument.component2();
            // The response is read as the document's body text, so the JSON must survive Jsoup's
            // HTML parsing as plain text.
            JSONObject optJSONObject = new JSONObject(companion.bodyString(doc)).optJSONObject("data");
            JSONObject optJSONObject2 = optJSONObject == null ? null : optJSONObject.optJSONObject("user");
            JSONObject optJSONObject3 = optJSONObject2 == null ? null : optJSONObject2.optJSONObject("edge_saved_media");
            JSONObject optJSONObject4 = optJSONObject3 == null ? null : optJSONObject3.optJSONObject("page_info");
            // A missing page_info yields hasNext false and an empty end cursor; optString already
            // returns an empty string for an absent key, so the null checks only matter when a
            // parent object is missing.
            Boolean valueOf = optJSONObject4 == null ? null : Boolean.valueOf(optJSONObject4.optBoolean("has_next_page"));
            String optString = optJSONObject4 == null ? null : optJSONObject4.optString("end_cursor");
            boolean booleanValue = valueOf == null ? false : valueOf.booleanValue();
            if (optString == null) {
                optString = "";
            }
            // Copies every field of the incoming cursor except the paging flag, end cursor and
            // cookie, which are replaced with this response's values.
            CollectionCursor collectionCursor = new CollectionCursor(cursor.collectionId, booleanValue, optString, cursor.queryHash, cursor.appId, cursor.asbdId, cursor.csrfToken, cursor.referer, component2);
            ArrayList arrayList = new ArrayList();
            JSONArray optJSONArray = optJSONObject3 == null ? null : optJSONObject3.optJSONArray("edges");
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // Entries that are not objects are skipped; an entry without a node still
                    // yields an item with empty id, shortcode and thumbnail.
                    JSONObject optJSONObject5 = optJSONArray.optJSONObject(i);
                    if (optJSONObject5 != null) {
                        JSONObject optJSONObject6 = optJSONObject5.optJSONObject("node");
                        String optString2 = optJSONObject6 == null ? null : optJSONObject6.optString("id");
                        if (optString2 == null) {
                            optString2 = "";
                        }
                        String optString3 = optJSONObject6 == null ? null : optJSONObject6.optString("__typename");
                        if (optString3 == null) {
                            optString3 = "";
                        }
                        String optString4 = optJSONObject6 == null ? null : optJSONObject6.optString("shortcode");
                        if (optString4 == null) {
                            optString4 = "";
                        }
                        String optString5 = optJSONObject6 == null ? null : optJSONObject6.optString("thumbnail_src");
                        if (optString5 == null) {
                            optString5 = "";
                        }
                        // The item link is the post path built from the shortcode, so shortcode
                        // "Ab1" gives a link ending in /p/Ab1; __typename GraphVideo maps to
                        // SINGLE_VIDEO, GraphImage to SINGLE_IMAGE, and any other value, including
                        // empty, to MULTIPLE.
                        arrayList.add(new CollectionData(optString2, Intrinsics.stringPlus("https://www.instagram.com/p/", optString4), optString5, Intrinsics.areEqual(optString3, "GraphVideo") ? MediaType.SINGLE_VIDEO : Intrinsics.areEqual(optString3, "GraphImage") ? MediaType.SINGLE_IMAGE : MediaType.MULTIPLE));
                    }
                }
            }
            // Returns Success whenever parsing gets this far, even when there are no edges.
            return new CollectionResult.Success(arrayList, collectionCursor);
        }

        /**
         * Fetches a page with the given cookie string and returns the parsed document together
         * with the request cookies rewritten with any values the response set; a null cursor sends
         * only the Cookie header, as the home page and script fetches do.
         */
        public final Pair<Document, String> fetchDocument(String url, String cookie, CollectionCursor collectionCursor) {
            try {
                // Despite its name this map holds request headers, with the whole cookie string
                // placed under the Cookie header.
                HashMap<String, String> cookies = new HashMap<>();
                cookies.put("Cookie", cookie);
                if (collectionCursor != null) {
                    cookies.put("authority", "www.instagram.com");
                    cookies.put("pragma", "no-cache");
                    cookies.put("cache-control", "no-cache");
                    cookies.put("sec-ch-ua", "\"Google Chrome\";v=\"95\", \"Chromium\";v=\"95\", \";Not A Brand\";v=\"99\"");
                    cookies.put("x-ig-app-id", collectionCursor.appId);
                    cookies.put("x-ig-www-claim", "0");
                    cookies.put("sec-ch-ua-mobile", "?1");
                    cookies.put("accept", "*/*");
                    cookies.put("x-requested-with", "XMLHttpRequest");
                    cookies.put("x-asbd-id", collectionCursor.asbdId);
                    cookies.put("x-csrftoken", collectionCursor.csrfToken);
                    cookies.put("sec-ch-ua-platform", "\"Android\"");
                    cookies.put("sec-fetch-site", "same-origin");
                    cookies.put("sec-fetch-mode", "cors");
                    cookies.put("sec-fetch-dest", "empty");
                    cookies.put("Referer", collectionCursor.referer);
                }
                // Connects to the address that SiteOrigin.of returns for url, not to url itself.
                Connection con = Jsoup.connect(app.media.scrape.SiteOrigin.of(url));
                con.headers(cookies);
                con.userAgent("Mozilla/5.0 (Linux; Android 6.0.1; Moto G (4)) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.141 Mobile Safari/537.36");
                Connection.Request request = con.request();
                // ignoreContentType lets JSON and JavaScript responses be parsed instead of
                // rejected, and maxBodySize(0) lifts Jsoup's body size limit so large script
                // bundles are read whole.
                request.ignoreContentType(true);
                request.maxBodySize(0);
                Connection.Response response = con.execute();
                con.response(response);
                Map<String, String> cookies2 = response.cookies();
                Intrinsics.checkNotNullExpressionValue(cookies2, "con.cookies()");
                // keep the cookie order of the request, taking updated values from the response
                List<String> parts = StringsKt.split((CharSequence) cookie, new String[]{";"}, false, 0);
                // Sizes the map from the number of parts, with a floor of 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parts, 10));
                LinkedHashMap<String, String> cookiesMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String part : parts) {
                    // A part without "=" becomes both key and value, so "flag" is written back as
                    // "flag=flag"; an empty cookie string gives one empty part and the result "=".
                    String key = StringsKt.substringBefore(StringsKt.trim((CharSequence) part).toString(), "=", StringsKt.trim((CharSequence) part).toString());
                    String value = StringsKt.substringAfter(StringsKt.trim((CharSequence) part).toString(), "=", StringsKt.trim((CharSequence) part).toString());
                    // Values the response set replace the request values, but cookies present only
                    // in the response are not added.
                    String updated = cookies2.get(key);
                    if (updated != null) {
                        value = updated;
                    }
                    // A repeated key keeps its first position and takes the last value.
                    cookiesMap.put(key, value);
                }
                // Joins the entries with "; " between them and nothing after the last, so request
                // "a=1; b=2" with a response setting b=3 becomes "a=1; b=3".
                int lastIndex = cookiesMap.size() - 1;
                int index = 0;
                String joinedCookies = "";
                for (Map.Entry<String, String> entry : cookiesMap.entrySet()) {
                    joinedCookies = new StringBuilder().append(joinedCookies).append(entry.getKey()).append('=')
                            .append(entry.getValue()).append(index != lastIndex ? "; " : "").toString();
                    index++;
                }
                Document document = response.parse();
                return new Pair<>(document, joinedCookies);
            } catch (Throwable throwable) {
                // Any failure, checked or not, is rethrown unchanged without being wrapped.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Takes the first "username" anywhere in the serialized page, hands the text and that
         * index to AppUtilsKt.extractJsonObject, and reads "id" from the JSON it returns; no
         * match, an absent id or any exception gives an empty string.
         */
        public static final String parseUserId(Companion companion, Document document) {
            String optString;
            try {
                String document2 = document.toString();
                Intrinsics.checkNotNullExpressionValue(document2, "this.toString()");
                int indexOf$default = StringsKt.indexOf((CharSequence) document2, "username", 0, false);
                if (indexOf$default != -1) {
                    String extractJsonObject = AppUtilsKt.extractJsonObject(document2, indexOf$default);
                    JSONObject jSONObject = new JSONObject(extractJsonObject);
                    optString = jSONObject.optString("id");
                    Intrinsics.checkNotNullExpressionValue(optString, "jsonObject.optString(key)");
                } else {
                    optString = "";
                }
                return optString;
            } catch (Exception unused) {
                return "";
            }
        }

        /**
         * Returns the CSRF token and the referer for the user's saved-posts page, both empty when
         * "csrf_token" does not occur; unlike parseUserId, a JSON error here is not caught and
         * reaches the caller.
         */
        public static final Pair<String, String> parseCsrfToken(Companion companion, Document document) throws JSONException {
            String optString;
            Pair<String, String> pair;
            String document2 = document.toString();
            Intrinsics.checkNotNullExpressionValue(document2, "this.toString()");
            int indexOf$default = StringsKt.indexOf((CharSequence) document2, "csrf_token", 0, false);
            if (indexOf$default != -1) {
                String extractJsonObject = AppUtilsKt.extractJsonObject(document2, indexOf$default);
                JSONObject jSONObject = new JSONObject(extractJsonObject);
                JSONObject viewer = jSONObject.optJSONObject("viewer");
                if (viewer != null) {
                    optString = viewer.optString("username");
                } else {
                    optString = null;
                }
                if (optString == null) {
                    optString = "";
                }
                String optString3 = jSONObject.optString("csrf_token");
                Locale locale = Locale.ENGLISH;
                // The referer is the saved-posts path under the viewer's username, and a missing
                // viewer or username leaves an empty path segment.
                String format = String.format(locale, "https://www.instagram.com/%s/saved/", Arrays.copyOf(new Object[]{optString}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                pair = new Pair<>(optString3, format);
            } else {
                pair = new Pair<>("", "");
            }
            return pair;
        }

        /**
         * Only direct children of the first head element are searched, and rel must equal
         * "preload" exactly.
         */
        public static final List<Element> findPreloadLinks(Companion companion, Document document) {
            List<Element> heads = document.getElementsByTag("head");
            if (heads.isEmpty()) {
                return CollectionsKt.emptyList();
            }
            ArrayList<Element> links = new ArrayList<>();
            for (Element element : heads.get(0).children()) {
                if (Intrinsics.areEqual(element.tagName(), "link")) {
                    links.add(element);
                }
            }
            ArrayList<Element> preloadLinks = new ArrayList<>();
            for (Element element : links) {
                if (Intrinsics.areEqual(element.attr("rel"), "preload")) {
                    preloadLinks.add(element);
                }
            }
            return preloadLinks;
        }

        /**
         * Returns the href of the first link, in list order, whose href starts with any of the
         * given prefixes (case-sensitive), or an empty string if none does.
         */
        public static final String findPreloadUrl(Companion companion, List<? extends Element> list, String[] strArr) {
            Element orNull = null;
            Iterator<? extends Element> it = list.iterator();
            while (it.hasNext()) {
                Element element = it.next();
                String attr = element.attr("href");
                Intrinsics.checkNotNullExpressionValue(attr, "it.attr(HREF)");
                boolean matches = false;
                for (String prefix : strArr) {
                    if (StringsKt.startsWith(attr, prefix, false)) {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    orNull = element;
                    break;
                }
            }
            if (orNull != null) {
                String attr2 = orNull.attr("href");
                Intrinsics.checkNotNullExpressionValue(attr2, "elementUrl.attr(HREF)");
                return attr2;
            }
            return "";
        }

        public final String bodyString(Document document) {
            // text() normalizes whitespace; callers use it for JSON and script responses that
            // Jsoup places in the body as text.
            return document.body().text();
        }

        /**
         * Takes the text from the end of key up to the first comma found at or after key's start,
         * then strips single quotes and closing braces, so key "ID=" in "x,ID='77'},y" gives "77";
         * a missing key gives an empty string.
         */
        public final String extractValue(String jsText, String key) {
            int indexOf$default = StringsKt.indexOf((CharSequence) jsText, key, 0, false);
            if (indexOf$default != -1) {
                int indexOf$default2 = StringsKt.indexOf((CharSequence) jsText, ",", indexOf$default, false);
                String substring = jsText.substring(key.length() + indexOf$default, indexOf$default2);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                return StringsKt.replace(StringsKt.replace(substring, "'", "", false), "}", "", false);
            }
            return "";
        }

        // rethrows checked exceptions of the connection without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
