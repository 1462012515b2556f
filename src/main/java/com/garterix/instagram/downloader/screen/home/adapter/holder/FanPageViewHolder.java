/*
 * Holds the home list's fan-page card, which carries no per-item data: the constructor wires the
 * visit button once, and a tap opens the Facebook page through DownloaderUtils using the card's
 * context.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.databinding.HomeFanpageItemBinding;

import app.util2.DownloaderUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FanPageViewHolder extends RecyclerView.ViewHolder {
    public static final FanPageViewHolderCompanion Companion = new FanPageViewHolderCompanion(null);
    private final HomeFanpageItemBinding binding;

    public FanPageViewHolder(HomeFanpageItemBinding homeFanpageItemBinding) {
        super(homeFanpageItemBinding.getRoot());
        this.binding = homeFanpageItemBinding;
        // Set once here because nothing depends on bound data, so a recycled holder keeps a
        // working listener.
        homeFanpageItemBinding.visitBtn.setOnClickListener(view -> onVisitClick(this, view));
    }

    public static void onVisitClick(FanPageViewHolder fanPageViewHolder, View view) {
        Context context = fanPageViewHolder.binding.getRoot().getContext();
        DownloaderUtils.openFacebookPage(context);
    }

    public static final class FanPageViewHolderCompanion {
        public FanPageViewHolderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
