/*
 * Supplier of a view model store, resolved on every call. It invokes the wrapped owner producer,
 * casts the result to a store owner and returns that owner's store. The child fragment gives it a
 * producer of itself.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChildStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public ViewModelStore invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ChildStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
