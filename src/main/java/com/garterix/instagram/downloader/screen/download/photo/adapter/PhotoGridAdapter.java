/*
 * Shows photo groups as grid cells in an ad-aware list adapter, diffing with PhotoDiffUtil and
 * binding each cell through PhotoGridViewHolder. A full bind calls build. A partial bind applies
 * the diff's integer payloads to the selection views only. The PhotoListener given here is passed
 * to every holder this adapter creates. The ad hooks supply grid ad holders and the photos native
 * ad unit.
 */
package com.garterix.instagram.downloader.screen.download.photo.adapter;

import app.media.AppUtilsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.library.recyclerads.ListAdAdapter;
import com.garterix.instagram.downloader.databinding.DownloadGridPhotoItemBinding;
import com.garterix.instagram.downloader.screen.download.photo.adapter.holder.PhotoGridViewHolder;

import ads.AdUnitIds;

import app.download2.DownloadPhotoItem;

import java.util.List;

import app.photo.listeners.PhotoListener;

import ads.RecycleAdConfig;
import ads.RecycleAdItem;

public final class PhotoGridAdapter extends ListAdAdapter<DownloadPhotoItem, PhotoGridViewHolder> {
    private final Context context;
    private final PhotoListener listener;

    public PhotoGridAdapter(Context context, PhotoListener listener) {
        super(new PhotoDiffUtil());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public PhotoGridViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        DownloadGridPhotoItemBinding binding = DownloadGridPhotoItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PhotoGridViewHolder(binding, listener);
    }

    @Override
    public void onBindItemViewHolder(PhotoGridViewHolder holder, int position) {
        holder.build(getItem(position));
    }

    @Override
    public void onBindItemViewHolder(PhotoGridViewHolder holder, int position, List<Object> payloads) {
        DownloadPhotoItem photoItem = getItem(position);
        // An empty payload list, as after a null payload from the diff, means a full rebind
        // through build.
        if (payloads.isEmpty()) {
            onBindItemViewHolder(holder, position);
        } else {
            // Every payload is applied, so updates merged into one bind all reach the row.
            for (Object payload : payloads) {
                if (!(payload instanceof Integer)) {
                    continue;
                }
                // Only 321, 322 and 323 are handled here; 326 and 129 match no case and leave the
                // cell as it was.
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
                }
            }
        }
    }

    @Override
    public List<RecycleAdItem> getRecycleAdItem(List<DownloadPhotoItem> collection) {
        // The collection argument is not read; the ad holders come from the context alone.
        return AppUtilsKt.createGridHolders(context);
    }

    @Override
    public RecycleAdConfig getRecycleAdConfig() {
        // The second argument, 45, is passed to RecycleAdConfig as given; its meaning is set by
        // that class.
        return new RecycleAdConfig(AdUnitIds.get("snapig_native_photos_ad_unit"), 45);
    }
}
