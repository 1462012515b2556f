/*
 * Shows one user's story card: their username, a preview of their first story item and their
 * avatar, each image loaded through ViewBindings2. The adapter calls build on each bind. A tap on
 * the card's viewChild view leads to the shared StoryListener's onItemClick with the holder's
 * current adapter position.
 */
package com.garterix.instagram.downloader.screen.stories.browser.adapter.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewBindings2;

import com.garterix.instagram.downloader.screen.stories.browser.adapter.StoryListener;

import com.garterix.instagram.downloader.databinding.StoryItemBinding;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import extensions.StoryItemExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lifecycle.ClickHandler;

import app.stories3.UserStoryData;

public final class StoryItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final StoryItemBinding binding;
    private final StoryListener listener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public StoryItemViewHolder(StoryItemBinding storyItemBinding, StoryListener storyListener) {
        super(storyItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(storyItemBinding, "binding");
        Intrinsics.checkNotNullParameter(storyListener, "listener");
        this.binding = storyItemBinding;
        this.listener = storyListener;
    }

    private static final void handleItemClick(StoryItemViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Reads the position at tap time, not bind time, so it stays right after rows move. It is
        // RecyclerView.NO_POSITION (-1) when the holder is no longer in the adapter, and the
        // listener receives that value too.
        holder.listener.onItemClick.invoke(holder.getAbsoluteAdapterPosition());
    }

    public final void build(UserStoryData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        StoryItemBinding storyItemBinding = this.binding;
        storyItemBinding.titleTxt.setText(item.username);
        // Needs at least one entry in item.items, since the preview always comes from the first.
        String previewUrl = StoryItemExtensionsKt.displayUrl(item.items.get(0));
        AppCompatImageView previewIv = storyItemBinding.previewIv;
        Intrinsics.checkNotNullExpressionValue(previewIv, "previewIv");
        ViewBindings2.loadImageUrl(previewIv, previewUrl);
        CircleImageView profileIv = storyItemBinding.profileIv;
        Intrinsics.checkNotNullExpressionValue(profileIv, "profileIv");
        ViewBindings2.loadImageUrl(profileIv, item.avatarUrl);
        // Set again on every bind, replacing whatever listener the recycled view had from an
        // earlier row.
        this.binding.viewChild.setOnClickListener(new ClickHandler(this));
    }

    // Entry point for the click listener set in build().
    public static void onItemClicked(StoryItemViewHolder holder, View view) {
        handleItemClick(holder, view);
    }
}
