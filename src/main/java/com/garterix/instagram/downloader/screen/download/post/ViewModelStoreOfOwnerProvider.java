/*
 * Resolves a view-model store lazily: each invoke first runs the stored owner producer, then
 * returns that owner's store, so the owner is looked up only when needed.
 */
package com.garterix.instagram.downloader.screen.download.post;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOfOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOfOwnerProvider(Function0 getOwnerProducer) {
        super(0);
        this.ownerProducer = getOwnerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer's result is cast to ViewModelStoreOwner, so a producer returning anything
        // else fails here with ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
