/*
 * Picks the ViewModelProvider.Factory for the shared view model. It calls ownerProducer each time
 * and uses that owner's default factory when it has one, falling back to the given fragment's own
 * default factory.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story.preview;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // A result that is not a HasDefaultViewModelProviderFactory is treated as having no
        // factory.
        Object ownerProducer = this.ownerProducer.invoke();
        if (!(ownerProducer instanceof HasDefaultViewModelProviderFactory)) {
            ownerProducer = null;
        }
        HasDefaultViewModelProviderFactory ownerDefaultProvider = (HasDefaultViewModelProviderFactory) ownerProducer;
        ViewModelProvider.Factory f;
        if (ownerDefaultProvider != null) {
            f = ownerDefaultProvider.getDefaultViewModelProviderFactory();
        } else {
            f = null;
        }
        // Also covers an owner whose getDefaultViewModelProviderFactory returns null.
        if (f == null) {
            f = this.fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(f, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return f;
    }

    public ViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
