package com.garterix.instagram.downloader.ui;

import android.content.Context;

import app.util.k_2;

import app.media.AppUtilsKt;

/**
 * Supplies the login-state script text, reading the asset again on each invoke.
 */
public final class InstagramWebView$LoginStateScript extends k_2 implements ab.a_2 {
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
