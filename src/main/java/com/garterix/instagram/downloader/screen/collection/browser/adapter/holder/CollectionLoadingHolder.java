/*
 * Holds the loading row's view; the row shows only its inflated layout and needs no data or
 * clicks, so the adapter never binds it.
 */
package com.garterix.instagram.downloader.screen.collection.browser.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.garterix.instagram.downloader.databinding.CollectionLoadingItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionLoadingHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final CollectionLoadingItemBinding binding;

    public CollectionLoadingHolder(CollectionLoadingItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Empty because the layout needs no per-item data.
     */
    public final void build() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
