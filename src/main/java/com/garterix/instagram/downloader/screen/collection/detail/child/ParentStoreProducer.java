/*
 * Returns the ViewModelStore of the owner the wrapped producer yields. In the child fragment that
 * owner is the parent fragment, so its pages share one store.
 */
package com.garterix.instagram.downloader.screen.collection.detail.child;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ParentStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // Invoking the producer calls requireParentFragment in the child fragment, so this throws
        // when there is no parent fragment.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
