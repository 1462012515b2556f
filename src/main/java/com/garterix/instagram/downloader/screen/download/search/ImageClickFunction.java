/*
 * Wraps SearchFragment.onImageClicked as a one-argument Kotlin function bound to a given fragment,
 * so image clicks can be passed around as a plain Function1.
 */
package com.garterix.instagram.downloader.screen.download.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.download.model.ImageItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ImageClickFunction extends FunctionReferenceImpl implements Function1 {
    public ImageClickFunction(Object p0) {
        super(1, p0, SearchFragment.class, "onImageClicked", "onImageClicked(Lcom/garterix/instagram/downloader/data/ImageItem;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than an ImageItem throws ClassCastException, and null fails the
        // not-null check before the fragment is called.
        ImageItem p0 = (ImageItem) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SearchFragment) this.receiver).onImageClicked(p0);
        return Unit.INSTANCE;
    }
}
