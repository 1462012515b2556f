/*
 * Feeds grouped video downloads into a vertical list RecyclerView through ListAdAdapter, which
 * also inserts native ad rows among them. VideoDiffUtil computes the list changes. Each item row
 * gets a VideoLinearViewHolder, built from an inflated list item binding, and all of them share
 * the one VideoActionListener given to this adapter. A full bind calls build, while a payload bind
 * maps the diff payload onto the holder's update methods. Unlike the grid adapter, this one also
 * reacts to the count payload, because the list row shows a video count.
 */
package com.garterix.instagram.downloader.screen.download.video.adapter;

import com.garterix.instagram.downloader.screen.download.video.adapter.VideoActionListener;

import ads.AdUnitIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.media.AppUtilsKt;

import kotlin.collections.CollectionsKt;

import com.android.library.recyclerads.ListAdAdapter;
import com.garterix.instagram.downloader.databinding.DownloadLinearVideoItemBinding;
import com.garterix.instagram.downloader.screen.download.video.adapter.holder.VideoLinearViewHolder;

import app.download2.DownloadVideoItem;

import java.util.List;
import java.util.Objects;

import ads.RecycleAdConfig;

import ads.RecycleAdItem;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLinearAdapter extends ListAdAdapter<DownloadVideoItem, VideoLinearViewHolder> {

    /**
     * Used only to create the ad row holders for the list layout.
     */
    private final Context context;
    /**
     * Handed to every holder this adapter creates, so all rows report taps to the same listener.
     */
    private final VideoActionListener listener;

    public VideoLinearAdapter(Context context, VideoActionListener videoActionListener) {
        super(new VideoDiffUtil());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoActionListener, "listener");
        this.context = context;
        this.listener = videoActionListener;
    }

    @Override
    public void onBindItemViewHolder(VideoLinearViewHolder videoLinearViewHolder, int i) {
        Intrinsics.checkNotNullParameter(videoLinearViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        videoLinearViewHolder.build((DownloadVideoItem) item);
    }

    @Override
    public VideoLinearViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        VideoLinearViewHolder.Companion companion = VideoLinearViewHolder.Companion;
        VideoActionListener videoActionListener = this.listener;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(videoActionListener, "listener");
        DownloadLinearVideoItemBinding inflate = DownloadLinearVideoItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …  false\n                )");
        return new VideoLinearViewHolder(inflate, videoActionListener);
    }

    @Override
    public List<RecycleAdItem> getRecycleAdItem(List<DownloadVideoItem> list) {
        // The submitted list is not consulted; the ad holders depend only on the context.
        return AppUtilsKt.createLinearHolders(context);
    }

    @Override
    public void onBindItemViewHolder(VideoLinearViewHolder videoLinearViewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(videoLinearViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        DownloadVideoItem item = getItem(i);
        // An empty payload list means a full bind was requested, so this takes the normal bind
        // path.
        if (list.isEmpty()) {
            onBindViewHolder(videoLinearViewHolder, i);
            return;
        }
        // Only the first payload is read. A non-Integer payload matches no branch, and neither
        // does 129, so the row keeps its current views.
        Object payload = CollectionsKt.firstOrNull(list);
        Integer payloadType = payload instanceof Integer ? (Integer) payload : null;
        if (payloadType != null && payloadType.intValue() == 322) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            videoLinearViewHolder.updateSelectMode(item);
        } else if (payloadType != null && payloadType.intValue() == 321) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            videoLinearViewHolder.updateSelected(item);
        } else if (payloadType != null && payloadType.intValue() == 326) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            videoLinearViewHolder.updateCount(item);
        } else if (payloadType != null && payloadType.intValue() == 323) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            videoLinearViewHolder.updateSelectMode(item);
            videoLinearViewHolder.updateSelected(item);
        }
    }

    @Override
    public RecycleAdConfig getRecycleAdConfig() {
        // A new config is built on each call, from the ad unit id looked up by its key plus the
        // fixed value 45.
        return new RecycleAdConfig(AdUnitIds.get("snapig_native_video_ad_unit"), 45);
    }
}
