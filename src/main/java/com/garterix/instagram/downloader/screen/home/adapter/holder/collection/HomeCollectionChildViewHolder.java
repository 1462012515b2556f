/*
 * Renders one collection thumbnail on the home screen. build fills the type badge, preview image,
 * overlay group and downloaded marker from a HomeCollectionItem and wires the row click. update
 * repaints only the downloaded marker, so a caller handling a change payload can refresh that
 * state without reloading the image. Clicks go through the shared HomeListener: to
 * onGotoCollection for the item flagged isFirst, and to onItemClick for every other item.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder.collection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.collection2.MediaType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util2.ViewBindings2;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.HomeCollectionChildItemBinding;

import com.garterix.instagram.downloader.screen.home.adapter.HomeListener;

import com.garterix.instagram.downloader.screen.home.data.HomeCollectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCollectionChildViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final HomeCollectionChildItemBinding binding;
    private final HomeListener homeListener;

    public HomeCollectionChildViewHolder(HomeCollectionChildItemBinding binding, HomeListener homeListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(homeListener, "homeListener");
        this.binding = binding;
        this.homeListener = homeListener;
    }

    public final HomeCollectionChildItemBinding getBinding() {
        return this.binding;
    }

    public final HomeListener getHomeListener() {
        return this.homeListener;
    }

    public final void build(final HomeCollectionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        final HomeCollectionChildItemBinding binding = this.binding;
        AppCompatImageView thumbType = binding.thumbType;
        Intrinsics.checkNotNullExpressionValue(thumbType, "thumbType");
        MediaType type = item.collection.type;
        Intrinsics.checkNotNullParameter(type, "type");
        // Visibility is reset first because holders are recycled, and a badge hidden for a single
        // image earlier must reappear for another type.
        thumbType.setVisibility(View.VISIBLE);
        // The switch keys on the enum ordinal, so reordering the MediaType constants changes which
        // badge each type gets. Ordinals 1 and 2 get a fixed icon; every other ordinal sets no
        // image and is hidden only when the type is SINGLE_IMAGE.
        switch (type.ordinal()) {
            case 1:
                thumbType.setImageResource(R.drawable.collection_video_icon);
                break;
            case 2:
                thumbType.setImageResource(R.drawable.collection_item_type_multi_icon);
                break;
            default:
                ViewBindings2.setGoneIf(thumbType, type == MediaType.SINGLE_IMAGE);
                break;
        }
        AppCompatImageView thumbImg = binding.thumbImg;
        Intrinsics.checkNotNullExpressionValue(thumbImg, "thumbImg");
        ViewBindings2.loadImageUrl(thumbImg, item.collection.previewUrl);
        ConstraintLayout lastItemGroup = binding.lastItemGroup;
        Intrinsics.checkNotNullExpressionValue(lastItemGroup, "lastItemGroup");
        // The overlay group is shown for the item flagged isFirst, the same flag that routes its
        // click to the full collection.
        ViewBindings2.setVisibleItem(lastItemGroup, item.isFirst);
        // Reuses update so that full binds and payload refreshes paint the downloaded marker the
        // same way.
        update(item.isDownloaded);
        // A new listener is set on every bind so the click captures the item bound now, not one
        // from before recycling.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeCollectionChildViewHolder.onItemClick(item, HomeCollectionChildViewHolder.this, view);
            }
        });
    }

    // The last item opens the full list, the others open the item itself
    public static final void onItemClick(HomeCollectionItem item, HomeCollectionChildViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (item.isFirst) {
            holder.homeListener.onGotoCollection.invoke();
        } else {
            holder.homeListener.onItemClick.invoke(item);
        }
    }

    /**
     * Touches only the downloaded marker and leaves the image, badge and click listener as the
     * last build set them.
     */
    public final void update(boolean isDownloaded) {
        LinearLayout linearLayout = this.binding.downloaded;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.downloaded");
        ViewBindings2.setVisibleIf(linearLayout, isDownloaded);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
