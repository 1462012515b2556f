/*
 * Fetches the next page of a saved collection as a coroutine body, building a GraphQL query URL
 * from the cursor of the previous page and the requested page size. The URL and that same cursor
 * go to CollectionCatcher's fetchPage, which also supplies the cursor for the page after. A null
 * cursor or any exception becomes CollectionResult.Error with ResultCode.ERROR instead of being
 * thrown.
 */
package app.collection;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import app.collection2.CollectionCursor;
import app.collection2.CollectionResult;

@DebugMetadata(c = "com.garterix.instagram.downloader.core.collection.CollectionCatcher$Companion$loadMore$2", f = "CollectionCatcher.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Number of items asked for, sent as "first" in the query variables.
    public final int $count;
    // Cursor from the previous page; its collection id, end cursor, query hash and refreshed
    // cookie drive this request.
    public final CollectionCursor $request;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Runs a fresh copy bound to the given continuation; the body has no suspension points, so
        // the network work runs on whatever thread invokes it.
        return new LoadMoreCoroutine(this.$request, this.$count, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public LoadMoreCoroutine(CollectionCursor collectionCursor, int i, Continuation<? super LoadMoreCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$request = collectionCursor;
        this.$count = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadMoreCoroutine(this.$request, this.$count, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CollectionCursor cursor = this.$request;
        CollectionResult collectionResult;
        if (cursor != null) {
            try {
                CollectionCatcher.Companion companion = CollectionCatcher.companion;
                Locale locale = Locale.ENGLISH;
                Object[] args = new Object[3];
                args[0] = cursor.collectionId;
                args[1] = Integer.valueOf(this.$count);
                args[2] = this.$request.endCursor;
                // Collection id "42", count 12 and end cursor "QV" give
                // {"id":"42","first":12,"after":"QV"}.
                String variables = String.format(locale, "{\"id\":\"%s\",\"first\":%d,\"after\":\"%s\"}", Arrays.copyOf(args, 3));
                // The variables are URL-encoded as UTF-8 so their braces and quotes survive inside
                // the query string.
                String encodedVariables = URLEncoder.encode(variables, Charsets.UTF_8.name());
                String url = String.format(locale, "https://www.instagram.com/graphql/query/?query_hash=%s&variables=%s",
                        Arrays.copyOf(new Object[]{this.$request.queryHash, encodedVariables}, 2));
                collectionResult = CollectionCatcher.Companion.fetchPage(companion, url, this.$request);
            } catch (Exception e) {
                e.printStackTrace();
                // The exception message, possibly null, is kept for the caller.
                collectionResult = new CollectionResult.Error(ResultCode.ERROR, e.getMessage());
            }
        } else {
            collectionResult = new CollectionResult.Error(ResultCode.ERROR, null);
        }
        return collectionResult;
    }
}
