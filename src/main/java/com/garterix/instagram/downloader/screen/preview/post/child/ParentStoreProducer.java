package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Resolves the owner only when invoked, so the parent fragment is looked up when the model is
 * first requested.
 */
public final class ParentStoreProducer extends LambdaBase implements NoArgFunction {
    public final NoArgFunction ownerProducer;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ParentStoreProducer(NoArgFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
