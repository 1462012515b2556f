/*
 * Works the same way as OwnerViewModelStoreSupplier: each invoke calls the wrapped producer, casts
 * its result to ViewModelStoreOwner and returns that owner's store, failing fast if the store is
 * null. Which store comes back depends only on what the producer yields at that moment.
 */
package com.garterix.instagram.downloader.screen.preview.post.child.detail;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ParentViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 $ownerProducer;

    public ParentViewModelStoreSupplier(Function0 $function0) {
        super(0);
        this.$ownerProducer = $function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
