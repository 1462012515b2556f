/*
 * Loads the first page of a user's saved posts as a coroutine body. The string held in $url is the
 * session cookie sent with each request. It fetches the home page to read the CSRF token, referer,
 * user id and preload script paths, then fetches two script bundles to find the query hash, app id
 * and ASBD id. Those values build the first GraphQL request and the starting CollectionCursor for
 * fetchPage. A missing user id or Consumer bundle means NEED_LOGIN, a missing query hash gives
 * ERROR, and any exception becomes ERROR with its message.
 */
package app.collection;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.collection2.CollectionCursor;
import app.collection2.CollectionResult;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.media.AppUtilsKt;

@DebugMetadata(c = "com.garterix.instagram.downloader.core.collection.CollectionCatcher$Companion$queryCollections$2", f = "CollectionCatcher.kt", l = {}, m = "invokeSuspend")
public final class QueryCollectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Page size, sent as "first" in the query variables.
    public final int $count;
    public final String $url;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new QueryCollectionsCoroutine(this.$url, this.$count, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public QueryCollectionsCoroutine(String str, int i, Continuation<? super QueryCollectionsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$url = str;
        this.$count = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QueryCollectionsCoroutine(this.$url, this.$count, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CollectionResult collectionResult;
        try {
            CollectionCatcher.Companion companion = CollectionCatcher.companion;
            // $url is sent as the cookie of every request
            Document document = companion.fetchDocument("https://www.instagram.com/", this.$url, null).getFirst();
            // Yields the CSRF token and the saved-posts referer, or two empty strings when the
            // page has no token.
            Pair<String, String> csrf = CollectionCatcher.Companion.parseCsrfToken(companion, document);
            String csrfToken = csrf.getFirst();
            String referer = csrf.getSecond();
            // An empty result here is treated as not being logged in.
            String userId = CollectionCatcher.Companion.parseUserId(companion, document);
            List<Element> preloadLinks = CollectionCatcher.Companion.findPreloadLinks(companion, document);
            // Each bundle path may appear under either the es6 or the metro prefix, and the first
            // match in head order wins.
            String commonsUrl = CollectionCatcher.Companion.findPreloadUrl(companion, preloadLinks,
                    new String[]{"/static/bundles/es6/ConsumerLibCommons.js",
                    "/static/bundles/metro/ConsumerLibCommons.js"});
            String consumerUrl = CollectionCatcher.Companion.findPreloadUrl(companion, preloadLinks,
                    new String[]{"/static/bundles/es6/Consumer.js", "/static/bundles/metro/Consumer.js"});
            // Without a user id or Consumer bundle path the session is taken as not logged in and
            // nothing more is fetched.
            if (userId.length() > 0 && consumerUrl.length() > 0) {
                // Every fetch sends the original cookie string; the refreshed cookies
                // fetchDocument returns are dropped by getFirst.
                String consumerJs = companion.bodyString(companion.fetchDocument("https://www.instagram.com" + consumerUrl, this.$url, null).getFirst());
                int index = StringsKt.indexOf((CharSequence) consumerJs, "pagesToPreload", 0, false);
                String queryHash;
                // For extracted text {a:"h1",pagesToPreload:[]} the hash is h1; a text without
                // quotes is kept whole, because substringAfter and substringBefore return their
                // input when the delimiter is missing.
                if (index != -1) {
                    // first quoted value of the object that holds "pagesToPreload"
                    queryHash = StringsKt.substringBefore(
                            StringsKt.substringAfter(AppUtilsKt.extractJsonObject(consumerJs, index), "\"", AppUtilsKt.extractJsonObject(consumerJs, index)),
                            "\"", StringsKt.substringAfter(AppUtilsKt.extractJsonObject(consumerJs, index), "\"", AppUtilsKt.extractJsonObject(consumerJs, index)));
                } else {
                    queryHash = "";
                }
                String commonsJs = companion.bodyString(companion.fetchDocument("https://www.instagram.com" + commonsUrl, this.$url, null).getFirst());
                // Both values are read from the commons bundle and end up in the cursor's
                // x-ig-app-id and x-asbd-id headers for later pages.
                String appId = companion.extractValue(commonsJs, "instagramWebFBAppId=");
                String asbdId = companion.extractValue(commonsJs, "ASBD_ID=");
                if (queryHash.length() > 0) {
                    Locale locale = Locale.ENGLISH;
                    Object[] args = new Object[2];
                    args[0] = userId;
                    args[1] = Integer.valueOf(this.$count);
                    // User id "7" and count 12 give {"id":"7","first":12}, with no "after", so the
                    // first page is returned.
                    String variables = String.format(locale, "{\"id\":\"%s\",\"first\":%d}", Arrays.copyOf(args, 2));
                    String url = String.format(locale,
                            "https://www.instagram.com/graphql/query/?query_hash=%s&variables=%s",
                            Arrays.copyOf(new Object[]{queryHash, URLEncoder.encode(variables, Charsets.UTF_8.name())}, 2));
                    // The starting cursor uses the user id as its collection id, has no paging
                    // state yet, and carries the original cookie string; fetchPage replaces the
                    // paging state and cookie from the response.
                    collectionResult = CollectionCatcher.Companion.fetchPage(companion, url,
                            new CollectionCursor(userId, false, "", queryHash, appId, asbdId, csrfToken, referer, this.$url));
                } else {
                    collectionResult = new CollectionResult.Error(ResultCode.ERROR, null);
                }
            } else {
                collectionResult = new CollectionResult.Error(ResultCode.NEED_LOGIN, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            collectionResult = new CollectionResult.Error(ResultCode.ERROR, e.getMessage());
        }
        return collectionResult;
    }
}
