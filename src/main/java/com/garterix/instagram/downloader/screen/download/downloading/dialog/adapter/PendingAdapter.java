/*
 * List adapter of URL strings. Each row inflates a PendingLinkItemBinding and its holder shows the
 * string, while PendingDiffUtil decides which rows change when a new list is submitted.
 */
package com.garterix.instagram.downloader.screen.download.downloading.dialog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.garterix.instagram.downloader.databinding.PendingLinkItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PendingAdapter extends ListAdapter<String, PendingViewHolder> {
    @Override
    public PendingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent for layout params but not attached; RecyclerView adds the row
        // itself.
        PendingLinkItemBinding binding = PendingLinkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
        return new PendingViewHolder(binding);
    }

    public PendingAdapter() {
        super(new PendingDiffUtil());
    }
    @Override
    public void onBindViewHolder(PendingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The item is cast to String and must not be null, or the check above throws.
        holder.build((String) item);
    }
}
