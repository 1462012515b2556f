/*
 * Binds one photo group to a grid cell and routes its taps to the shared PhotoListener. build
 * fills the preview, owner avatar and name from the group's first image, then applies select mode
 * and selection. The two update methods redo only those parts for partial binds. Each bind stores
 * the item in photoItem, which the click handlers read, so taps act on the group bound most
 * recently.
 */
package com.garterix.instagram.downloader.screen.download.photo.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.DownloadGridPhotoItemBinding;

import app.download2.DownloadPhotoItem;

import app.photo.listeners.PhotoListener;

import app.util2.ViewUtilKt;
import app.util2.ViewBindings2;

public final class PhotoGridViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    /**
     * Null until the first bind; the click handlers do nothing while it is null.
     */
    private DownloadPhotoItem photoItem;
    private final DownloadGridPhotoItemBinding binding;
    private final PhotoListener listener;

    public PhotoGridViewHolder(DownloadGridPhotoItemBinding binding, PhotoListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        // Listeners are set once here, not on each bind, and reach the current item through
        // photoItem.
        binding.viewChild.setOnClickListener(view -> handleItemClick(this, view));

        binding.viewChild.setOnLongClickListener(view -> handleItemLongClick(this, view));

        binding.viewMore.setOnClickListener(view -> handleSecondaryClick(this, view));
    }

    public final void build(DownloadPhotoItem item) {
        this.photoItem = item;

        // Reads index 0 without a check, so the group must hold at least one image.
        ViewUtilKt.loadImage(binding.preview, item.imageItems.get(0).url);

        ViewUtilKt.loadBase64Image(binding.profile, item.imageItems.get(0).owner.profileBase64);

        binding.name.setText(item.imageItems.get(0).owner.username);

        updateSelectMode(item);

        updateSelected(item);
    }

    public final void updateSelectMode(DownloadPhotoItem item) {
        photoItem = item;
        boolean isSelectMode = item.isSelectMode;
        ViewBindings2.setGoneIf(binding.cornerCircle, isSelectMode);
        ViewBindings2.setGoneIf(binding.viewMore, isSelectMode);
        ViewBindings2.setGoneIf(binding.more, isSelectMode);
        ViewBindings2.setVisibleIf(binding.select, isSelectMode);
    }

    public final void updateSelected(DownloadPhotoItem item) {
        photoItem = item;
        binding.select.setImageResource(
                item.isSelected ? R.drawable.download_post_item_selected_icon
                        : R.drawable.download_post_item_un_selected_icon
        );
    }

    public static void handleItemClick(PhotoGridViewHolder holder, View view) {
        DownloadPhotoItem item = holder.photoItem;
        if (item != null) {
            // Which callback fires depends on the select-mode flag of the item as last bound.
            if (item.isSelectMode) {
                holder.listener.onClickSelectedItem.invoke(item);
            } else {
                holder.listener.onClickItem.invoke(item);
            }
        }
    }

    public static boolean handleItemLongClick(PhotoGridViewHolder holder, View view) {
        DownloadPhotoItem item = holder.photoItem;
        if (item != null) {
            holder.listener.onLongClickItem.invoke(item);
        }
        // Reports the long press as consumed even when no item is bound, whereas the linear holder
        // returns false in that case.
        return true;
    }

    public static void handleSecondaryClick(PhotoGridViewHolder holder, View view) {
        DownloadPhotoItem item = holder.photoItem;
        if (item != null) {
            holder.listener.onClickMoreItem.invoke(item);
        }
    }

    public final PhotoListener getListener() {
        return listener;
    }

    public static final class Companion {
        private Companion() {}
    }
}
