/*
 * Coroutine body that checks whether stored cookies still give a logged-in session. It loads the
 * service's home page with those cookies, extracts the shared page data through PageLoader and
 * returns a Boolean that is true when the caller should log the user out.
 */
package app.util2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import app.media.scrape.PageLoader;

import org.json.JSONObject;

@DebugMetadata(c = "com.example.instagram.downloader.utils.UtilKt$isCookieTimeOut$2", f = "Util.kt", l = {}, m = "invokeSuspend")
public final class CookieTimeoutCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cookies;

    public CookieTimeoutCheck(String cookies, Continuation<? super CookieTimeoutCheck> completion) {
        super(2, (Continuation) completion);
        this.cookies = cookies;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once.
        return new CookieTimeoutCheck(this.cookies, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Starts as true, so a failed fetch, missing page data or any thrown exception all report
        // the session as expired; only a confirmed login clears it.
        boolean shouldGetLogOut = true;
        try {
            JSONObject jsonObject = PageLoader.findSharedData(PageLoader.fetchPage("https://www.instagram.com/", this.cookies, null, false, 6));
            if (jsonObject != null && PageLoader.isLoggedIn(jsonObject)) {
                shouldGetLogOut = false;
            }
        } catch (Exception ignored) {
        }
        return shouldGetLogOut;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CookieTimeoutCheck(this.cookies, (Continuation) completion);
    }
}
