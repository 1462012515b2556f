/*
 * Lazy initializer body: each invoke reads the text of the named asset using the stored context,
 * and InstagramWebView wraps it in a Lazy so the read happens at most once per view.
 */
package com.garterix.instagram.downloader.ui;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import app.media.AppUtilsKt;
import kotlin.jvm.functions.Function0;

public final class InstagramWebView$LoginStateScript extends Lambda implements Function0 {
    public final Context context;
    @Override
    public Object invoke() {
        return AppUtilsKt.readAssetFile(context, "inject_login_state_js");
    }

    public InstagramWebView$LoginStateScript(Context context) {
        super(0);
        this.context = context;
    }
}
