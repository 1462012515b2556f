/*
 * Holds the load-more row's inflated layout. The row shows only what that layout defines and has
 * no listener or bound data.
 */
package com.garterix.instagram.downloader.screen.stories.browser.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.databinding.StoryLoadmoreItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoryLoadMoreViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final StoryLoadmoreItemBinding binding;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public StoryLoadMoreViewHolder(StoryLoadmoreItemBinding storyLoadmoreItemBinding) {
        super(storyLoadmoreItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(storyLoadmoreItemBinding, "binding");
        this.binding = storyLoadmoreItemBinding;
    }

    /**
     * Left empty so the adapter can call build on every holder kind alike; nothing in this row
     * depends on the list item.
     */
    public final void build() {
    }

    public final StoryLoadmoreItemBinding getBinding() {
        return this.binding;
    }
}
