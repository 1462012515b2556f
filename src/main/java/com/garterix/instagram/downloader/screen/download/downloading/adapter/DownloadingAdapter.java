/*
 * Renders DownloadPostItem rows with DownloadingHolder, while ListAdapter and DownloadingDiff work
 * out the list changes. A full bind fills every field. A change payload of 1 refreshes only the
 * progress indicator, so a running download does not reload its images and text on each update.
 */
package com.garterix.instagram.downloader.screen.download.downloading.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.garterix.instagram.downloader.databinding.DownloadingItemBinding;

import app.download2.DownloadPostItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadingAdapter extends ListAdapter<DownloadPostItem, DownloadingHolder> {

    public DownloadingAdapter() {
        super(new DownloadingDiff());
    }

    @Override
    public DownloadingHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot set to false because RecyclerView attaches the item view
        // itself.
        DownloadingItemBinding binding = DownloadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
        return new DownloadingHolder(binding);
    }

    @Override
    public void onBindViewHolder(DownloadingHolder downloadingHolder, int i) {
        Intrinsics.checkNotNullParameter(downloadingHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        downloadingHolder.bind((DownloadPostItem) item);
    }

    @Override
    public void onBindViewHolder(DownloadingHolder downloadingHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(downloadingHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        Integer num = null;
        // An empty payload list means a new or fully rebound row, so the full bind runs.
        if (list.isEmpty()) {
            onBindViewHolder(downloadingHolder, i);
            return;
        }
        DownloadPostItem item = getItem(i);
        // Payloads can accumulate between layout passes; only the most recent one decides what is
        // updated.
        Object last = CollectionsKt.last(list);
        // If the last payload is not an Integer, num stays null and the row is left as it was.
        if (last instanceof Integer) {
            num = (Integer) last;
        }
        // Payload 1 means only the progress changed
        if (num != null && num.intValue() == 1) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            downloadingHolder.updateProgress(item);
        } else if (num != null) {
            num.intValue();
        }
    }
}
