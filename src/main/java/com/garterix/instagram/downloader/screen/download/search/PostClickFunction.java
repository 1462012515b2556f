/*
 * Wraps SearchFragment.onPostClicked as a one-argument Kotlin function bound to a given fragment,
 * so post clicks can be passed around as a plain Function1.
 */
package com.garterix.instagram.downloader.screen.download.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.download.model.PostData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PostClickFunction extends FunctionReferenceImpl implements Function1 {
    public PostClickFunction(Object p0) {
        super(1, p0, SearchFragment.class, "onPostClicked", "onPostClicked(Lcom/garterix/instagram/downloader/data/PostData;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than PostData throws ClassCastException, and null fails the not-null
        // check before the fragment is called.
        PostData p0 = (PostData) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SearchFragment) this.receiver).onPostClicked(p0);
        return Unit.INSTANCE;
    }
}
