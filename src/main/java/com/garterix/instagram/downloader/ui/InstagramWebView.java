/*
 * A JavaScript-enabled web view that opens one page type at a time and injects scripts as the page
 * loads. load starts a navigation and reports LOADING. onPageStarted marks the load as active,
 * every resource load injects the page type's script assets, and onPageFinished injects the
 * finishing and hidden-view scripts unless an error was recorded. Failures are sorted into network
 * errors and other errors and reported to the Listener. Page scripts call back through the
 * JavaScript interface methods, which post their work to the UI thread. The pageLoading and
 * hasError flags are shared by these callbacks and control both new loads and injection.
 */
package com.garterix.instagram.downloader.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import b3.LoginSuccessRunnable;

import ha.DownloadClickRunnable;
import ha.ProgressChromeClient;

import java.util.ArrayList;
import java.util.List;

import app.media.AppUtilsKt;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class InstagramWebView extends WebView {
    public static final int INITIAL_STATE = 0;

    @Nullable
    public Listener listener;

    /**
     * Set by load after loadUrl is called. The lazy script loaders read it, so its value at their
     * first read decides what they return.
     */
    @Nullable
    public PageType pageType;
    /**
     * Set by onLoadFailed and cleared by onPageStarted. While it is true, onPageFinished skips
     * script injection.
     */
    public boolean hasError;
    /**
     * True from onPageStarted until onPageFinished or a failure. load ignores calls while it is
     * set.
     */
    public boolean pageLoading;

    /**
     * Each lazy value is computed once and kept for the life of the view, null included, so a
     * later change of pageType does not change these values.
     */
    public final Lazy fileCodes;
    public final Lazy hiddenViewJs;
    public final Lazy javaScriptFinishFunc;

    /**
     * Receives state changes from load and onLoadFailed. The download methods carry the clicked
     * URL or a list of URLs.
     */
    public interface Listener {
        void onDownloadPostClicked(@NonNull String url);

        void onDownloadStoryClicked(@NonNull String s, int value);

        void onDownloadMultiPostClicked(@NonNull List<String> list);

        void onWebViewStateChanged(@NonNull WebViewState paramWebViewState);
    }

    public InstagramWebView(@NonNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.fileCodes = LazyKt.lazy(new Function0() {

            @Nullable
            @Override
            public final List<String> invoke() {
                PageType type = InstagramWebView.this.pageType;
                if (type != null) {
                    List<String> scripts = type.scripts;
                    if (scripts != null) {
                        // The capacity is the list's size when scripts is a collection, and 10
                        // otherwise.
                        ArrayList<String> codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scripts, 10));
                        for (String script : scripts) {
                            codes.add(AppUtilsKt.readAssetFile(context, script));
                        }
                        return codes;
                    }
                }

                // With no page type set, the result is null and injectFileCodes then does nothing.
                return null;
            }
        });
        this.hiddenViewJs = LazyKt.lazy(new Function0() {
            @Nullable
            @Override
            public final String invoke() {
                if (InstagramWebView.this.pageType == PageType.EXPLORE) {
                    return AppUtilsKt.readAssetFile(context, "explore_hidden_view_js");
                }
                return AppUtilsKt.readAssetFile(context, "hidden_view_js");
            }
        });
        this.javaScriptFinishFunc = LazyKt.lazy(new InstagramWebView$LoginStateScript(context));
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 XL Build/OPD1.170816.004) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.66 Mobile Safari/537.36");
        this.setWebChromeClient(new ProgressChromeClient(new InstagramWebView$ProgressHandler(this)));
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.setVerticalScrollBarEnabled(true);
        this.setHorizontalScrollBarEnabled(true);
        // Makes this view's methods annotated with JavascriptInterface callable from page scripts
        // under the given object name.
        this.addJavascriptInterface(this, "Instagram");
        if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            // Follow the system night mode: off for day, on for night, auto otherwise
            int nightMode = this.getResources().getConfiguration().uiMode & 48;
            byte forceDark;
            if (nightMode != 16) {
                if (nightMode != 32) {
                    forceDark = 1;
                } else {
                    forceDark = 2;
                }
            } else {
                forceDark = 0;
            }

            WebSettingsCompat.setForceDark(this.getSettings(), forceDark);
            // This is reached only where FORCE_DARK is supported, and content debugging is turned
            // on only for debuggable builds.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        this.setWebViewClient(new WebViewClient() {
            public void onPageStarted(@NonNull WebView view, String url, @NonNull Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                InstagramWebView.this.hasError = false;
                InstagramWebView.this.pageLoading = true;
            }

            public void onLoadResource(@NonNull WebView view, String url) {
                super.onLoadResource(view, url);
                // Runs for every resource, so the script assets are injected many times during a
                // single page load.
                InstagramWebView.this.injectFileCodes(view);
            }

            public void onPageFinished(@NonNull WebView view, String url) {
                super.onPageFinished(view, url);
                // injectPageScripts also clears pageLoading, even when it skips injection after an
                // error.
                InstagramWebView.this.injectPageScripts(view);
            }

            public void onReceivedError(@Nullable WebView view, int errorCode, @NonNull String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                String currentUrl;
                if (view != null) {
                    currentUrl = view.getUrl();
                } else {
                    currentUrl = null;
                }

                // Only a failure whose URL equals the page's current URL counts, so errors from
                // other requests are not reported.
                if (Intrinsics.areEqual((Object) currentUrl, (Object) failingUrl)) {
                    InstagramWebView.this.onLoadFailed(errorCode);
                }

            }

            @TargetApi(23)
            public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
                super.onReceivedError(view, request, error);
                String currentUrl;
                if (view != null) {
                    currentUrl = view.getUrl();
                } else {
                    currentUrl = null;
                }

                Uri requestUrl;
                String requestPath = null;
                if (request != null) {
                    requestUrl = request.getUrl();
                } else {
                    requestUrl = null;
                }

                if (requestUrl != null) {
                    requestPath = requestUrl.getPath();
                }

                // Reports a failure only when the view's URL string equals the request URL's path.
                // A missing error object gives the code -1, which onLoadFailed reports as ERROR.
                if (Intrinsics.areEqual((Object) currentUrl, (Object) requestPath)) {
                    int errorCode;
                    if (error != null) {
                        errorCode = error.getErrorCode();
                    } else {
                        errorCode = -1;
                    }

                    InstagramWebView.this.onLoadFailed(errorCode);
                }

            }
        });
    }

    public final void load(@NonNull PageType type, @NonNull String urlProfile) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(urlProfile, "urlProfile");
        // While a page is loading the call is dropped, not queued. For example, a second load
        // before onPageFinished or onLoadFailed clears pageLoading has no effect.
        if (!this.pageLoading) {
            // PROFILE takes the URL passed by the caller, and every other type uses its own url
            // field.
            String url = type != PageType.PROFILE ? type.url : urlProfile;

            this.loadUrl(url);
            this.pageType = type;
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onWebViewStateChanged(WebViewState.LOADING);
            }
        }

    }

    private List<String> getFileCodes() {
        Lazy lazy = this.fileCodes;
        return (List<String>) lazy.getValue();

    }

    private String getHiddenViewJs() {
        Lazy lazy = this.hiddenViewJs;
        return (String) lazy.getValue();
    }

    private String getJavaScripFinishFunc() {
        Lazy lazy = this.javaScriptFinishFunc;
        return (String) lazy.getValue();
    }

    public final void injectFileCodes(WebView view) {
        List<String> codes = this.getFileCodes();
        if (codes != null) {
            for (String code : codes) {
                if (view != null) {
                    // The text of each asset goes to loadUrl unchanged, once for every resource
                    // load.
                    view.loadUrl(code);
                }
            }
        }

    }

    public final void injectPageScripts(WebView view) {
        if (!this.hasError) {
            if (view != null) {
                // The finishing script is loaded before the hidden-view script.
                view.loadUrl(this.getJavaScripFinishFunc());
            }

            if (view != null) {
                view.loadUrl(this.getHiddenViewJs());
            }
        }

        // Cleared whether or not injection ran, so the next load can go ahead.
        this.pageLoading = false;
    }

    public final void onLoadFailed(int errorCode) {
        // Timeout, I/O, connect and host lookup failures mean no connection
        if (errorCode != -8 && errorCode != -7 && errorCode != -6 && errorCode != -2) {
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onWebViewStateChanged(WebViewState.ERROR);
            }
        } else {
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onWebViewStateChanged(WebViewState.ERROR_INTERNET);
            }
        }

        // Setting hasError makes the following onPageFinished skip injection, and clearing
        // pageLoading lets load run again.
        this.hasError = true;
        this.pageLoading = false;
    }

    @JavascriptInterface
    public final void onDownloadPostClicked(@NonNull String url) {
        // WebView calls interface methods on a background thread, so the work is posted to the
        // view's UI thread.
        this.post((Runnable) (new DownloadClickRunnable(url, this, 1)));
    }

    @JavascriptInterface
    public final void onDownloadStoryClicked(@NonNull String url) {
        // Same path as onDownloadPostClicked, except that the int given to the runnable is 0 here
        // and 1 there.
        this.post((Runnable) (new DownloadClickRunnable(url, this, 0)));
    }

    @JavascriptInterface
    public final void onDownloadMultiPostClicked(@Nullable String url) {
        // Uses the runnable's two-argument form, and url may be null here.
        this.post((Runnable) (new DownloadClickRunnable(this, url)));
    }

    @JavascriptInterface
    public final void onLoginSuccess(boolean isSuccess) {
        // Posted to the UI thread in the same way as the download callbacks.
        this.post((Runnable) (new LoginSuccessRunnable(isSuccess, this)));
    }

    /**
     * Null detaches the listener, and every notification checks for null before calling it.
     */
    public final void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }
}
