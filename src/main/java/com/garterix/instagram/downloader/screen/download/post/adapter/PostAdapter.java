package com.garterix.instagram.downloader.screen.download.post.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.download2.DownloadPostItem;

import app.media.AppUtilsKt;

import com.android.library.recyclerads.ListAdAdapter;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.DownloadPostItemBinding;
import com.garterix.instagram.downloader.screen.download.post.adapter.holder.PostLinearViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;


import ads.RecycleAdConfig;
import ads.RecycleAdItem;

import ads.AdUnitIds;

import com.garterix.instagram.downloader.screen.download.post.adapter.PostItemListener;

// A class that represents an adapter for the list of download items
public final class PostAdapter extends ListAdAdapter<DownloadPostItem, PostLinearViewHolder> {
    /**
     * The context is kept for building the ad item. The listener is handed to every view holder.
     */
    private final Context context;
    private final PostItemListener listener;

    /**
     * To make a view holder and return it
     */
    @Override
    public PostLinearViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        DownloadPostItemBinding binding = DownloadPostItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PostLinearViewHolder(binding, listener);
    }

    /**
     * To update or bind view holder
     *
     * @param holder the view holder you have to update
     * @param position position of the item you have to update
     */
    @Override
    public void onBindItemViewHolder(PostLinearViewHolder holder, int position) {
        DownloadPostItem item = getItem(position);
        holder.bindView(item);
    }

    /**
     * To update view holder
     *
     * @param holder the PostLinearViewHolder that needs to be updated
     * @param position the position of the item that needs to be updated
     * @param payloads the payload containing the changes that need to be made
     */
    @Override
    public void onBindItemViewHolder(PostLinearViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload the full bind path is used.
            onBindItemViewHolder(holder, position);
        } else {
            DownloadPostItem item = getItem(position);

            // Every payload is read, so changes merged into one bind are all applied.
            for (Object payload : payloads) {
                Integer num = null;
                if (payload instanceof Integer)
                    num = (Integer) payload;
                // A non-Integer payload or an unhandled code, such as 129, updates nothing.
                if (num != null && num == 322) { // When the selection mode status changes
                    holder.updateSelectMode(item); // Update the item's selection mode status
                } else if (num != null && num == 321) { // When the selected status changes, but not the selection mode status
                    holder.updateSelected(item); // Update only the item's selected status
                } else if (num != null && num == 324) { // When the download state has changed
                    holder.updateState(item); // Update the item's download state
                } else if (num != null && num == 326) { // When the number of downloads has changed
                    holder.updateCount(item); // Update the item's post data count
                } else if (num != null && num == 323) { // When both the select mode and selected status have changed
                    holder.updateSelected(item); // Update the item's selected status
                    holder.updateSelectMode(item); // Update the item's selection mode status
                }
            }
        }
    }

    /**
     * Creates the adapter
     *
     * @param context activity application context
     * @param listener activity listener
     */
    public PostAdapter(final Context context, final PostItemListener listener) {
        // The diff callback decides which payload codes reach the partial bind above.
        super(new DownloadPostDiffUtil());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecycleAdConfig getRecycleAdConfig() {
        return new RecycleAdConfig(
                AdUnitIds.get("snapig_native_post_ad_unit"),
                45
        );
    }

    @Override
    public List<RecycleAdItem> getRecycleAdItem(List<DownloadPostItem> postItems) {
        Context context = this.context;

        // The last argument is the screen height in 172 dp rows plus 2. For example, 2064 px at 3x
        // density, where 172 dp is 516 px, gives 4 + 2 = 6.
        RecycleAdItem adItem = new RecycleAdItem(
                context,
                R.layout.native_post_view_holder,
                R.layout.native_post_item,
                context.getResources().getDisplayMetrics().heightPixels
                        / AppUtilsKt.dpToPx(context, 172.0F) + 2
        );
        adItem.startPosition = 1;
        return CollectionsKt.listOf(adItem);
    }
}
