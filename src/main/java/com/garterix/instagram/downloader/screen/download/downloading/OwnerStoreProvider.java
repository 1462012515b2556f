package com.garterix.instagram.downloader.screen.download.downloading;

import ab.a_2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.k_2;

/**
 * Looks the owner up lazily, only when the view model is first needed, not at fragment
 * construction.
 */
public final class OwnerStoreProvider extends k_2 implements a_2 {
    public final a_2 ownerProducer;

    public OwnerStoreProvider(a_2 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        // The produced object must be a ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        z.a_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
