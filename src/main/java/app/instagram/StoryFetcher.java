/*
 * Fetches an Instagram post or story page and turns it into a Post. Any failure is turned into a
 * typed exception wrapped as a Kotlin Result failure. fetchStory checks the host with
 * isValidDomain, loads the page, and chooses the stories or post parser from the page's shared
 * JSON. When parsing yields nothing, it picks a login, privacy or unavailability error from that
 * JSON. fetchPost unwraps the result for callers that want the Post or a thrown exception.
 */
package app.instagram;

import android.util.Log;

import app.analytics2.Analytics;
import app.insta.model.Post;
import app.media.AppUtilsKt;

import app.instagram.errors.ContentUnavailableException;
import app.instagram.errors.FetchFailedException;
import app.instagram.errors.InvalidUrlException;
import app.instagram.errors.LoginRequiredException;
import app.instagram.errors.NoInternetException;
import app.instagram.errors.PrivateContentException;

import org.jsoup.nodes.Document;

import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.media.scrape.PageLoader;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class StoryFetcher {
    /**
     * fetchStory's result for Kotlin callers, which read it as a Result: the post, or the fetch's
     * exception thrown.
     */
    public static Post fetchPost(String url, String cookie) {
        Object result = fetchStory(url, cookie);
        // A failure value throws its wrapped exception here, so only a real Post reaches the cast.
        kotlin.ResultKt.throwOnFailure(result);
        return (Post) result;
    }

    public static final Object fetchStory(String url, String cookie) {
        // An invalid host returns before the "start" event is logged.
        if (!isValidDomain(url)) {
            return AppUtilsKt.createFailure(new InvalidUrlException(null, null));
        }
        try {
            Analytics analytics = Analytics.INSTANCE;
            analytics.logEvent("start", null);
            String pageUrl;
            if (cookie == null || cookie.length() == 0) {
                // without a cookie, links other than stories are normalized first
                if (!StringsKt.contains(url, "instagram.com/stories", false)) {
                    pageUrl = PageLoader.normalizeUrl(url);
                } else {
                    pageUrl = url;
                }
            } else {
                pageUrl = url;
            }
            Log.d("insta_catcher", "Start: " + pageUrl);
            // Any exception from loading or parsing falls to the catch below rather than escaping.
            Document document = PageLoader.fetchPage(pageUrl, cookie, null, false, 6);
            // A missing shared-data object is logged and ends in the generic FetchFailedException.
            JSONObject json = PageLoader.findSharedData(document);
            if (json != null) {
                boolean isStoriesPage = false;
                try {
                    isStoriesPage = json.getJSONObject("entry_data").has("StoriesPage");
                } catch (Exception e) {
                    // no entry data: treated as a post page
                }
                Post post;
                if (isStoriesPage) {
                    post = InstagramParser.parseStoriesPage(document, json, cookie);
                } else {
                    post = InstagramParser.parsePostPage(document, json);
                }
                if (post != null) {
                    Analytics.INSTANCE.logEvent("success", null);
                    return post;
                }
                // The checks run in order. A public account, or a logged-in viewer allowed to see
                // a private one, means the content itself is gone.
                if (PageLoader.getUserObject(json) != null) {
                    if (!PageLoader.isAccountPrivate(json)
                            || PageLoader.isLoggedIn(json) && PageLoader.isViewerAllowed(json)) {
                        return AppUtilsKt.createFailure(new ContentUnavailableException(document.location(), null, null));
                    }
                }
                // Otherwise, a viewer who is not logged in is asked to log in before privacy is
                // considered.
                if (!PageLoader.isLoggedIn(json)) {
                    Analytics.INSTANCE.logEvent("need_login", null);
                    return AppUtilsKt.createFailure(new LoginRequiredException(null, null));
                }
                // A logged-in viewer barred from a private account gets PrivateContentException.
                // Any case left unmatched falls through to FetchFailedException.
                if (PageLoader.isAccountPrivate(json) && !PageLoader.isViewerAllowed(json)) {
                    Analytics.INSTANCE.logEvent("private_content", null);
                    return AppUtilsKt.createFailure(new PrivateContentException(null, null));
                }
            } else {
                analytics.logCatchError("share_data_null", url, null);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            // Only an unresolvable host maps to NoInternetException. Every other exception is
            // logged with its message, or "" when that is null.
            if (exc instanceof UnknownHostException) {
                return AppUtilsKt.createFailure(new NoInternetException(null, exc));
            }
            Analytics analytics = Analytics.INSTANCE;
            String message = exc.getMessage();
            if (message == null) {
                message = "";
            }
            analytics.logCatchError("exception", url, message);
        }
        return AppUtilsKt.createFailure(new FetchFailedException(null, null));
    }

    public static final boolean isValidDomain(String url) {
        // A host counts only where a link starts, at the start of the text or after a space, so a
        // host inside another link's path or query is not taken. The pattern only covers lowercase
        // letters, so a host written in capitals is not found as a token.
        String regex = "(?:^|\\s)(?:[A-Za-z][A-Za-z0-9+.-]*://)?((?:[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z0-9][a-z0-9-]{0,61}[a-z0-9])(?=[/:?#\\s]|$)";
        // The pattern is compiled again on every call.
        Pattern compile = Pattern.compile(regex);
        Matcher matcher = compile.matcher(url);
        String matchedHost;
        do {
            if (!matcher.find()) {
                return false;
            }
            matchedHost = null;
            for (String nextHost : InstagramParser.instagramHosts) {
                String group = matcher.group(1);
                // The comparison ignores case, though the regex itself only captures lowercase
                // hosts.
                if (StringsKt.equals(group, nextHost, true)) {
                    matchedHost = nextHost;
                    break;
                }
            }
        } while (matchedHost == null);
        return true;
    }
}
