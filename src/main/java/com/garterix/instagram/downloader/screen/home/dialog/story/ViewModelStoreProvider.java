/*
 * Returns the ViewModelStore of whatever owner the wrapped function produces, resolving the owner
 * on each call. ObnoNiaDialog passes a FragmentProvider, so its view model lives in the dialog's
 * own store.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) $ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        $ownerProducer = function0;
    }
}
