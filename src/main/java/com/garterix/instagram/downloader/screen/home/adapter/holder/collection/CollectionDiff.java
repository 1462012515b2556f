package com.garterix.instagram.downloader.screen.home.adapter.holder.collection;

import androidx.recyclerview.widget.DiffUtil;

import items.CollectionItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows match on request id. Only the downloaded flag counts as a content change, so other fields
 * changing under the same id do not rebind the row.
 */
public final class CollectionDiff extends DiffUtil.ItemCallback<CollectionItem> {

    @Override
    public final boolean areItemsTheSame(CollectionItem oldItem, CollectionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.request.id, newItem.request.id);
    }

    @Override
    public final boolean areContentsTheSame(CollectionItem oldItem, CollectionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.downloaded == newItem.downloaded;
    }

    @Override
    public Object getChangePayload(CollectionItem oldItem, CollectionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Payload telling the holder to refresh only its downloaded state
        if(oldItem.downloaded != newItem.downloaded) {
            // DiffUtil asks for a payload only when areContentsTheSame is false, which here means
            // downloaded differs, so this branch is the one taken in practice.
            return 1001;
        }
        return null;
    }
}
