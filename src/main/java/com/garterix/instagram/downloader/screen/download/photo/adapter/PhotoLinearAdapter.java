/*
 * Shows photo groups as list rows in an ad-aware adapter, diffing with PhotoDiffUtil and binding
 * through PhotoLinearViewHolder. Full binds call build. Partial binds turn the diff's integer
 * payloads into targeted updates of select mode, the selected icon or the image count. Each holder
 * gets the same PhotoListener. The ad hooks supply linear ad holders and the photos native ad
 * unit.
 */
package com.garterix.instagram.downloader.screen.download.photo.adapter;

import app.media.AppUtilsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.library.recyclerads.ListAdAdapter;
import com.garterix.instagram.downloader.databinding.DownloadLinearPhotoItemBinding;
import com.garterix.instagram.downloader.screen.download.photo.adapter.holder.PhotoLinearViewHolder;

import ads.AdUnitIds;

import app.download2.DownloadPhotoItem;

import java.util.List;

import app.photo.listeners.PhotoListener;

import ads.RecycleAdConfig;
import ads.RecycleAdItem;

public final class PhotoLinearAdapter extends ListAdAdapter<DownloadPhotoItem, PhotoLinearViewHolder> {
    private final Context context;
    private final PhotoListener listener;

    public PhotoLinearAdapter(Context context, PhotoListener listener) {
        super(new PhotoDiffUtil());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public PhotoLinearViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        DownloadLinearPhotoItemBinding binding = DownloadLinearPhotoItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PhotoLinearViewHolder(binding, listener);
    }

    @Override
    public void onBindItemViewHolder(PhotoLinearViewHolder holder, int position) {
        holder.build(getItem(position));
    }

    @Override
    public void onBindItemViewHolder(
            PhotoLinearViewHolder holder,
            int position,
            List<Object> payloads
    ) {
        DownloadPhotoItem photoItem = getItem(position);
        // Empty payloads, as after a null payload from the diff, fall back to a full build.
        if (payloads.isEmpty()) {
            onBindItemViewHolder(holder, position);
        } else {
            // Every payload is applied, and a payload that is not an Integer is ignored.
            for (Object payload : payloads) {
                if (!(payload instanceof Integer)) {
                    continue;
                }
                // Unlike the grid adapter, this switch also handles 326, which refreshes the image
                // count; 129 matches no case and changes nothing.
                switch ((Integer) payload) {
                    case 321:
                        holder.updateSelected(photoItem);
                        break;
                    case 322:
                        holder.updateSelectMode(photoItem);
                        break;
                    case 323:
                        holder.updateSelectMode(photoItem);
                        holder.updateSelected(photoItem);
                        break;
                    // Example: a group going from 1 to 3 images yields 326, and updateCount then
                    // sets the count text to 3.
                    case 326:
                        holder.updateCount(photoItem);
                        break;
                }
            }
        }
    }

    @Override
    public List<RecycleAdItem> getRecycleAdItem(List<DownloadPhotoItem> collection) {
        // The collection argument is not read; the ad holders come from the context alone.
        return AppUtilsKt.createLinearHolders(context);
    }

    @Override
    public RecycleAdConfig getRecycleAdConfig() {
        return new RecycleAdConfig(AdUnitIds.get("snapig_native_photos_ad_unit"), 45);
    }
}
