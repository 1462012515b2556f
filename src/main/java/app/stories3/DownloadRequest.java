package app.stories3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block StoriesParser.fetchReelIdsSuspend runs on Dispatchers.IO: loads the given reel ids
 * through LoadMoreStories.
 */
public final class DownloadRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    private final List<String> ids;
    private final String cookie;
    private final String session;
    private final Integer limit;
    private int label;

    public DownloadRequest(List<String> ids, String cookie, String session, Integer limit, Continuation<? super DownloadRequest> completion) {
        super(2, (Continuation) completion);
        this.ids = ids;
        this.cookie = cookie;
        this.session = session;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadRequest) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        label = 1;
        // Either the loaded result or COROUTINE_SUSPENDED; a suspended load comes back here with label 1.
        return LoadMoreStories.INSTANCE.load(ids, cookie, session, limit, this);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DownloadRequest(ids, cookie, session, limit, (Continuation) completion);
    }
}
