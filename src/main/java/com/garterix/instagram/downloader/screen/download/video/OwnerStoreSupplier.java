package com.garterix.instagram.downloader.screen.download.video;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import org.jetbrains.annotations.NotNull;

import runtime.NullChecks;

import support.ArityLambda;

/**
 * Calls the producer on every invoke and returns that owner's store. The result must implement
 * ViewModelStoreOwner, or the cast throws.
 */
public final class OwnerStoreSupplier extends ArityLambda implements NoArgFunction {
    public final NoArgFunction ownerProducer;

    public OwnerStoreSupplier(NoArgFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @NotNull
    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        NullChecks.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
