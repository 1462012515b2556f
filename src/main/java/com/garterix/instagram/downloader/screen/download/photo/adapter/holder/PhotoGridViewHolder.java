package com.garterix.instagram.downloader.screen.download.photo.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.DownloadGridPhotoItemBinding;

import app.download2.DownloadPhotoItem;

import listener.PhotoActions;

import util.ImageViewExt;
import util.ViewExt;

public final class PhotoGridViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    private DownloadPhotoItem photoItem;
    private final DownloadGridPhotoItemBinding binding;
    private final PhotoActions listener;

    public PhotoGridViewHolder(DownloadGridPhotoItemBinding binding, PhotoActions listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        // Listeners are set once and read photoItem at click time, so they follow the current
        // binding. Clicks before the first bind are ignored.
        binding.viewChild.setOnClickListener(view -> {
            DownloadPhotoItem item = photoItem;
            if (item != null) {
                if (item.isSelectMode) {
                    this.listener.onSelectClick.invoke(item);
                } else {
                    this.listener.onItemClick.invoke(item);
                }
            }
        });

        // The long press is always consumed, even when no item is bound.
        binding.viewChild.setOnLongClickListener(view -> {
            DownloadPhotoItem item = photoItem;
            if (item != null) {
                this.listener.onItemLongClick.invoke(item);
            }
            return true;
        });

        binding.viewMore.setOnClickListener(view -> {
            DownloadPhotoItem item = photoItem;
            if (item != null) {
                this.listener.onSecondaryClick.invoke(item);
            }
        });
    }

    /**
     * Requires a non-empty imageItems list, because the first image supplies the preview, avatar
     * and name.
     */
    public final void build(DownloadPhotoItem item) {
        this.photoItem = item;

        ImageViewExt.loadImage(binding.preview, item.imageItems.get(0).previewImage);

        ImageViewExt.loadBase64Image(binding.profile, item.imageItems.get(0).owner.profilePic);

        binding.name.setText(item.imageItems.get(0).owner.userName);

        updateSelectMode(item);

        updateSelected(item);
    }

    /**
     * photoItem is reassigned because partial payload binds call this without build.
     */
    public final void updateSelectMode(DownloadPhotoItem item) {
        photoItem = item;
        boolean isSelectMode = item.isSelectMode;
        // Select mode hides the corner, more and overflow controls and shows the selector in their
        // place.
        ViewExt.setGoneIf(binding.cornerCircle, isSelectMode);
        ViewExt.setGoneIf(binding.viewMore, isSelectMode);
        ViewExt.setGoneIf(binding.more, isSelectMode);
        ViewExt.setVisibleIf(binding.select, isSelectMode);
    }

    public final void updateSelected(DownloadPhotoItem item) {
        photoItem = item;
        binding.select.setImageResource(
                item.isSelected ? R.drawable.download_post_item_selected_icon
                        : R.drawable.download_post_item_un_selected_icon
        );
    }

    public final PhotoActions getListener() {
        return listener;
    }

    public static final class Companion {
        private Companion() {}
    }
}
