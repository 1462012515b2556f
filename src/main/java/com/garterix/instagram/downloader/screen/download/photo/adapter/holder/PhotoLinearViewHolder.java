/*
 * Binds one photo group to a list row and routes taps on the root, repair, more and share views,
 * plus a root long-press, to the shared PhotoListener. build fills the title, preview and avatar
 * from the first image and attaches the listeners. It then runs the select-mode, selection and
 * count updates, which partial binds also call one at a time. Every update stores its item in
 * photoItem, which the handlers read, so taps act on the group bound most recently.
 */
package com.garterix.instagram.downloader.screen.download.photo.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.DownloadLinearPhotoItemBinding;

import app.download2.DownloadPhotoItem;

import app.photo.listeners.PhotoListener;

import app.util2.ViewUtilKt;
import app.util2.ViewBindings2;

public final class PhotoLinearViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    /**
     * Assigned only by the update methods, so build sets it through the calls at its end; the
     * handlers ignore taps while it is null.
     */
    private DownloadPhotoItem photoItem;
    private final DownloadLinearPhotoItemBinding binding;
    private final PhotoListener listener;

    public PhotoLinearViewHolder(DownloadLinearPhotoItemBinding binding, PhotoListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public final void build(DownloadPhotoItem item) {
        // Reads index 0 unchecked, so the group must hold at least one image.
        binding.title.setText(item.imageItems.get(0).owner.username);
        ViewUtilKt.loadImage(binding.image, item.imageItems.get(0).url);
        ViewUtilKt.loadBase64Image(binding.imageProfile, item.imageItems.get(0).owner.profileBase64);
        // Listeners are reattached on every full bind; each lambda captures this holder rather
        // than the item, so replacing them keeps the same behavior.
        initOnClick();
        updateSelectMode(item);
        updateSelected(item);
        updateCount(item);
    }

    public final void updateCount(DownloadPhotoItem item) {
        this.photoItem = item;
        int itemsCount = item.imageItems.size();
        // Example: with 3 images the flag is true and the count text is 3; with 1 image it is
        // false, though the text is still set to 1.
        boolean multiActionVisible = itemsCount > 1;
        ViewBindings2.setVisibleIf(binding.imageType, multiActionVisible);
        ViewBindings2.setVisibleIf(binding.count, multiActionVisible);
        binding.count.setText(String.valueOf(item.imageItems.size()));
    }

    public final void updateSelectMode(DownloadPhotoItem item) {
        this.photoItem = item;
        boolean isSelectMode = item.isSelectMode;
        ViewBindings2.setVisibleIf(binding.select, isSelectMode);

        ViewBindings2.setGoneIf(binding.repair, isSelectMode);
        ViewBindings2.setGoneIf(binding.share, isSelectMode);
        ViewBindings2.setGoneIf(binding.more, isSelectMode);
    }

    public final void updateSelected(DownloadPhotoItem item) {
        photoItem = item;
        binding.select.setImageResource(
                item.isSelected ? R.drawable.download_post_item_selected_icon
                        : R.drawable.download_post_item_un_selected_icon
        );
    }

    private void initOnClick() {
        DownloadLinearPhotoItemBinding binding = this.binding;

        binding.getRoot().setOnClickListener(view -> handleRootClick(this, view));

        binding.repair.setOnClickListener(view -> handleRepairClick(this, view));

        binding.more.setOnClickListener(view -> handleMoreOptionsClick(this, view));

        binding.share.setOnClickListener(view -> handleShareClick(this, view));

        binding.getRoot().setOnLongClickListener(view -> handleRootLongClick(this, view));
    }

    /**
     * In select mode a root tap goes to onClickSelectedItem instead of onClickItem, using the flag
     * from the last bound item.
     */
    public static void handleRootClick(PhotoLinearViewHolder holder, View view) {
        DownloadPhotoItem item = holder.photoItem;
        if (item != null) {
            if (item.isSelectMode) {
                holder.listener.onClickSelectedItem.invoke(item);
            } else {
                holder.listener.onClickItem.invoke(item);
            }
        }
    }

    public static void handleRepairClick(PhotoLinearViewHolder holder, View view) {
        DownloadPhotoItem item = holder.photoItem;
        if (item != null) {
            holder.listener.onRepairListener.invoke(item);
        }
    }

    public static void handleMoreOptionsClick(PhotoLinearViewHolder holder, View view) {
        DownloadPhotoItem item = holder.photoItem;
        if (item != null) {
            holder.listener.onClickMoreItem.invoke(item);
        }
    }

    public static void handleShareClick(PhotoLinearViewHolder holder, View view) {
        DownloadPhotoItem item = holder.photoItem;
        if (item != null) {
            holder.listener.oShareListener.invoke(item);
        }
    }

    public static boolean handleRootLongClick(PhotoLinearViewHolder holder, View view) {
        DownloadPhotoItem item = holder.photoItem;
        if (item != null) {
            holder.listener.onLongClickItem.invoke(item);
            return true;
        }
        // Returning false when nothing is bound leaves the long press unconsumed, so the platform
        // treats it as not handled.
        return false;
    }

    public static final class Companion {
        private Companion() {}
    }
}
