/*
 * Row holder for one pending link: keeps the inflated item binding and writes the given URL into
 * its text view when bound.
 */
package com.garterix.instagram.downloader.screen.download.downloading.dialog.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.garterix.instagram.downloader.databinding.PendingLinkItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PendingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds no members; the marker-taking constructor ignores its argument.
     */
    public static final PendingViewHolderCompanion Companion = new PendingViewHolderCompanion(null);
    private final PendingLinkItemBinding binding;


    public PendingViewHolder(PendingLinkItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
    public final void build(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The text is replaced on every bind, so a recycled holder shows only the latest URL.
        binding.urlTxt.setText(url);
    }

    public static final class PendingViewHolderCompanion {

        public PendingViewHolderCompanion(DefaultConstructorMarker marker) {

        }
    }
}
