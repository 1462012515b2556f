/*
 * Kotlin no-argument lambda that returns the ViewModelStore of whatever owner its producer yields,
 * so the store is resolved lazily when the view model is first needed.
 */
package com.garterix.instagram.downloader.screen.visited;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The producer is invoked on every call and its result must be a ViewModelStoreOwner, or
        // the cast throws.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner)this.ownerProducer.invoke());
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);

        this.ownerProducer = ownerProducer;
    }
}
