package app.login;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import app.media.AppUtilsKt;
import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginWebViewClient extends WebViewClient {

    public final Function0<Unit> onError;

    /**
     * The asset is read once, on the first finished page, not at construction.
     */
    public final Lazy scriptSource;

    public static final class ScriptProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return AppUtilsKt.readAssetFile(context, "inject_instagram_finish");
        }

        public final Context context;

        public ScriptProvider(Context context) {
            super(0);
            this.context = context;
        }
    }

    /**
     * Both error overloads forward to onError, so it may be called more than once per page.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        onError.invoke();
    }

    @Override
    @RequiresApi(api = 21)
    public void onReceivedError(WebView webView, WebResourceRequest resourceRequest, WebResourceError resourceError) {
        Intrinsics.checkNotNullParameter(resourceError, "error");
        super.onReceivedError(webView, resourceRequest, resourceError);
        onError.invoke();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The script loads on every finished page, including intermediate redirects.
        if (webView != null) webView.loadUrl((String) scriptSource.getValue());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // URLs containing facebook.com are reloaded here with an extra header and reported as
        // handled.
        if (StringsKt.contains(url,"facebook.com", false)) {
            if (webView != null) {
                Map headers = Collections.singletonMap("x-requested-with", "com.facebook.katana");// in this pair, first one means header key, second one means header value
                Intrinsics.checkNotNullExpressionValue(headers, "singletonMap(pair.first, pair.second)");
                webView.loadUrl(url, headers);
            }
            // Returns true even when webView is null, so such a URL then loads nowhere.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    public LoginWebViewClient(Context context, Function0<Unit> onError) {
        this.onError = onError;
        this.scriptSource = LazyKt.lazy(new ScriptProvider(context));
    }
}
