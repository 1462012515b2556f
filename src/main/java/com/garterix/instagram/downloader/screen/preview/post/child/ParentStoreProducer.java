/*
 * Supplier of a view model store, resolved at call time. It invokes the owner producer, casts the
 * result to a store owner and returns its store. The child fragment feeds it a producer of its
 * parent fragment, so the post preview view model is shared with that parent.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ParentStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
