/*
 * Shows the error row and forwards a tap on its retry button to the listener's onLoadMoreTryAgain.
 */
package com.garterix.instagram.downloader.screen.collection.browser.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.garterix.instagram.downloader.databinding.CollectionErrorItemBinding;

import app.storyitem.StoryItemListener;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionErrorHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final CollectionErrorItemBinding binding;
    private final StoryItemListener listener;

    /**
     * Static so the click lambda in build can delegate with the holder passed in explicitly.
     */
    public static final void onRetryClicked(CollectionErrorHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onLoadMoreTryAgain();
    }

    public CollectionErrorHolder(CollectionErrorItemBinding binding, StoryItemListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }

    public final void build() {
        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder does
        // not stack retry calls.
        this.binding.tryAgainBtn.setOnClickListener(view -> onRetryClicked(this, view));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
