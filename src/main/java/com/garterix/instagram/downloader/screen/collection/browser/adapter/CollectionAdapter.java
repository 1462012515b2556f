/*
 * Feeds a RecyclerView from a list of DownloadState values, diffed by CollectionDiff.
 * getItemViewType maps each state's subclass to a code from 1001 to 1003, onCreateViewHolder maps
 * that code back to a data, loading or error holder, and binding fills the holder. When the diff
 * supplies an Integer payload, the partial bind refreshes only the download or selection parts of
 * a data holder; without one it falls back to a full bind. The shared StoryItemListener is handed
 * to data and error holders so their clicks reach the screen.
 */
package com.garterix.instagram.downloader.screen.collection.browser.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.databinding.CollectionDataItemBinding;
import com.garterix.instagram.downloader.databinding.CollectionErrorItemBinding;
import com.garterix.instagram.downloader.databinding.CollectionLoadingItemBinding;
import com.garterix.instagram.downloader.screen.collection.browser.adapter.holder.CollectionDataViewHolder;
import com.garterix.instagram.downloader.screen.collection.browser.adapter.holder.CollectionErrorHolder;
import com.garterix.instagram.downloader.screen.collection.browser.adapter.holder.CollectionLoadingHolder;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import app.state2.DownloadState;
import app.storyitem.StoryItemListener;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionAdapter extends ListAdapter<DownloadState, RecyclerView.ViewHolder> {
    /**
     * Receives clicks from data and error rows; loading rows are built without it.
     */
    private final StoryItemListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Codes here must match those returned by getItemViewType; any other code throws.
        switch (viewType) {
            case 1001:
                CollectionDataViewHolder.Companion companion = CollectionDataViewHolder.Companion;
                StoryItemListener listener = this.listener;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(listener, "listener");
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                CollectionDataItemBinding binding = CollectionDataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …  false\n                )");
                holder = new CollectionDataViewHolder(binding, listener);
                break;
            case 1002:
                CollectionLoadingHolder.Companion companion2 = CollectionLoadingHolder.Companion;
                Objects.requireNonNull(companion2);
                Intrinsics.checkNotNullParameter(parent, "parent");
                CollectionLoadingItemBinding binding2 = CollectionLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(\n               …  false\n                )");
                holder = new CollectionLoadingHolder(binding2);
                break;
            case 1003:
                CollectionErrorHolder.Companion companion3 = CollectionErrorHolder.Companion;
                StoryItemListener listener2 = this.listener;
                Objects.requireNonNull(companion3);
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(listener2, "listener");
                CollectionErrorItemBinding binding3 = CollectionErrorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding3, "inflate(\n               …  false\n                )");
                holder = new CollectionErrorHolder(binding3, listener2);
                break;
            default:
                throw new IllegalArgumentException("not support type");
        }
        return holder;
    }

    public CollectionAdapter(StoryItemListener listener) {
        // CollectionDiff decides which rows are matched, replaced or given a payload when a new
        // list is submitted.
        super(new CollectionDiff());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // DataItem gives 1001, Loading 1002 and Failed 1003; any other DownloadState subclass
        // throws, so a new state type needs a code here and a matching case in onCreateViewHolder.
        DownloadState item = getItem(position);
        if (item instanceof DownloadState.DataItem) {
            viewType = 1001;
        } else if (item instanceof DownloadState.Loading) {
            viewType = 1002;
        } else if (item instanceof DownloadState.Failed) {
            viewType = 1003;
        } else {
            throw new IllegalArgumentException("not support type");
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Loading holders are not bound at all; error holders only get their retry click wired.
        if (holder instanceof CollectionDataViewHolder) {
            CollectionDataViewHolder collectionDataViewHolder = (CollectionDataViewHolder) holder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            collectionDataViewHolder.build((DownloadState) item);
        } else if (holder instanceof CollectionErrorHolder) {
            ((CollectionErrorHolder) holder).build();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only the first payload is read; if RecyclerView merged several updates for one row, the
        // later payloads are ignored.
        Object obj = CollectionsKt.firstOrNull(payloads);
        Integer num = null;
        if (obj instanceof Integer) {
            num = (Integer) obj;
        }
        if (num != null) {
            int intValue = num.intValue();
            DownloadState item = getItem(position);
            switch (intValue) {
                // Both download codes refresh the stored item and the download overlays; for
                // example payload 2002 on a data row calls updateDownloadState and leaves the
                // thumbnail untouched.
                case CollectionDiff.TYPE_DOWNLOAD_DATA_CHANGED /*2000*/:
                case CollectionDiff.TYPE_DOWNLOAD_ALL_CHANGED /*2002*/:
                    // Payloads that reach loading or error rows are dropped, since only data rows
                    // show download and selection state.
                    if (holder instanceof CollectionDataViewHolder) {
                        CollectionDataViewHolder dataHolder = (CollectionDataViewHolder) holder;
                        Intrinsics.checkNotNullExpressionValue(item, "item");
                        dataHolder.updateDownloadState(item);
                        return;
                    }
                    return;
                // 2001 redraws the checkbox icon and overlays without reloading the thumbnail.
                case CollectionDiff.TYPE_SELECT_CHANGED /*2001*/:
                    if (holder instanceof CollectionDataViewHolder) {
                        CollectionDataViewHolder dataHolder2 = (CollectionDataViewHolder) holder;
                        Intrinsics.checkNotNullExpressionValue(item, "item");
                        dataHolder2.updateSelect(item);
                        return;
                    }
                    return;
                // Unknown Integer payloads bind nothing.
                default:
                    return;
            }
        } else {
            // An empty payload list, or a first payload that is not an Integer, means a full
            // rebind.
            onBindViewHolder(holder, position);
        }
    }
}
