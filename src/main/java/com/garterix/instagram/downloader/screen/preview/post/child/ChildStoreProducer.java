package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Same lazy lookup as ParentStoreProducer, but here the owner is the page fragment, so each page
 * keeps its own store.
 */
public final class ChildStoreProducer extends LambdaBase implements NoArgFunction {
    public final NoArgFunction ownerProducer;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ChildStoreProducer(NoArgFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
