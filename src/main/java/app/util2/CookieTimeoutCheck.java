package app.util2;

import functions.Function2;
import continuation.Continuation2;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import basics.Unit;
import results.ResultChecks;
import pages.PageLoader;

import org.json.JSONObject;

/**
 * Fetches the home page with the given cookies. Returns false only when the response parses to
 * JSON that holds a session.
 */
@DebugMetadata(c = "com.example.instagram.downloader.utils.UtilKt$isCookieTimeOut$2", f = "Util.kt", l = {}, m = "invokeSuspend")
public final class CookieTimeoutCheck extends SuspendLambda implements Function2 {
    public final String cookies;

    public CookieTimeoutCheck(String cookies, Continuation2<? super CookieTimeoutCheck> completion) {
        super(2, (Continuation2) completion);
        this.cookies = cookies;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new CookieTimeoutCheck(this.cookies, (Continuation2) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        boolean shouldGetLogOut = true;
        try {
            JSONObject jsonObject = PageLoader.parseJson(PageLoader.fetch("https://www.instagram.com/", this.cookies, null, false, 6));
            if (jsonObject != null && PageLoader.hasSession(jsonObject)) {
                shouldGetLogOut = false;
            }
        } catch (Exception ignored) {
        }
        return shouldGetLogOut;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new CookieTimeoutCheck(this.cookies, (Continuation2) completion);
    }
}
