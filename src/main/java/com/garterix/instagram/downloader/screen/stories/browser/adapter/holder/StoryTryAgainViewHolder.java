/*
 * Holds the try-again row and wires its button to the shared StoryListener. build sets the
 * button's click listener, which calls dispatchTryAgainClick, then handleTryAgainClick, then the
 * listener's onTryAgainClick with no arguments.
 */
package com.garterix.instagram.downloader.screen.stories.browser.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.screen.stories.browser.adapter.StoryListener;

import com.garterix.instagram.downloader.databinding.StoryTryAgainItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoryTryAgainViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final StoryTryAgainItemBinding binding;
    private final StoryListener listener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public StoryTryAgainViewHolder(StoryTryAgainItemBinding storyTryAgainItemBinding, StoryListener storyListener) {
        super(storyTryAgainItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(storyTryAgainItemBinding, "binding");
        Intrinsics.checkNotNullParameter(storyListener, "listener");
        this.binding = storyTryAgainItemBinding;
        this.listener = storyListener;
    }

    private static final void handleTryAgainClick(StoryTryAgainViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Unlike story taps, no position is passed, so the listener gets no hint of which row was
        // tapped.
        holder.listener.onTryAgainClick.invoke();
    }

    // Entry point for the click listener set in build().
    public static void dispatchTryAgainClick(StoryTryAgainViewHolder holder, View view) {
        handleTryAgainClick(holder, view);
    }

    public final void build() {
        // The lambda captures this holder, so a tap always reports to the listener given at
        // construction. Setting it on each bind replaces the previous one.
        this.binding.tryAgainBtn.setOnClickListener(view -> dispatchTryAgainClick(this, view));
    }

    public final StoryTryAgainItemBinding getBinding() {
        return this.binding;
    }

    public final StoryListener getListener() {
        return this.listener;
    }
}
