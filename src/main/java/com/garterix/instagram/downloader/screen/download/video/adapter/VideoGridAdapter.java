/*
 * Feeds grouped video downloads into a grid RecyclerView through ListAdAdapter, which also inserts
 * native ad rows among them. VideoDiffUtil computes the list changes. Each item row gets a
 * VideoGridViewHolder, built from an inflated grid item binding, and all of them share the one
 * VideoActionListener given to this adapter. A full bind calls the holder's build, while a payload
 * bind maps the diff payload onto the holder's narrower update methods. Ad rows take their holders
 * and configuration from the two ad hooks at the end.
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
import com.garterix.instagram.downloader.databinding.DownloadGridVideoItemBinding;
import com.garterix.instagram.downloader.screen.download.video.adapter.holder.VideoGridViewHolder;

import app.download2.DownloadVideoItem;

import java.util.List;
import java.util.Objects;

import ads.RecycleAdConfig;

import ads.RecycleAdItem;

import kotlin.jvm.internal.Intrinsics;

public final class VideoGridAdapter extends ListAdAdapter<DownloadVideoItem, VideoGridViewHolder> {

    /**
     * Used only to create the ad row holders.
     */
    private final Context context;
    /**
     * Handed to every holder this adapter creates, so all grid cells report taps to the same
     * listener.
     */
    private final VideoActionListener listener;

    public VideoGridAdapter(Context context, VideoActionListener videoActionListener) {
        super(new VideoDiffUtil());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoActionListener, "listener");
        this.context = context;
        this.listener = videoActionListener;
    }

    @Override
    public void onBindItemViewHolder(VideoGridViewHolder videoGridViewHolder, int i) {
        Intrinsics.checkNotNullParameter(videoGridViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        videoGridViewHolder.build((DownloadVideoItem) item);
    }

    @Override
    public VideoGridViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        VideoGridViewHolder.Companion companion = VideoGridViewHolder.Companion;
        VideoActionListener videoActionListener = this.listener;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(videoActionListener, "listener");
        DownloadGridVideoItemBinding inflate = DownloadGridVideoItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …  false\n                )");
        return new VideoGridViewHolder(inflate, videoActionListener);
    }

    @Override
    public List<RecycleAdItem> getRecycleAdItem(List<DownloadVideoItem> list) {
        // The submitted list is not consulted; the ad holders depend only on the context.
        return AppUtilsKt.createGridHolders(context);
    }

    @Override
    public void onBindItemViewHolder(VideoGridViewHolder videoGridViewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(videoGridViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        DownloadVideoItem item = getItem(i);
        // An empty payload list means a full bind was requested, so this takes the normal bind
        // path.
        if (list.isEmpty()) {
            onBindViewHolder(videoGridViewHolder, i);
            return;
        }
        // Only the first payload is read. A non-Integer payload matches no branch, and neither do
        // 326 or 129, so the cell keeps its views as they are. The grid holder has no count update
        // to call for 326.
        Object payload = CollectionsKt.firstOrNull(list);
        Integer payloadType = payload instanceof Integer ? (Integer) payload : null;
        if (payloadType != null && payloadType.intValue() == 322) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            videoGridViewHolder.updateSelectMode(item);
        } else if (payloadType != null && payloadType.intValue() == 321) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            videoGridViewHolder.updateSelected(item);
        } else if (payloadType != null && payloadType.intValue() == 323) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            videoGridViewHolder.updateSelectMode(item);
            videoGridViewHolder.updateSelected(item);
        }
    }

    @Override
    public RecycleAdConfig getRecycleAdConfig() {
        // A new config is built on each call, from the ad unit id looked up by its key plus the
        // fixed value 45.
        return new RecycleAdConfig(AdUnitIds.get("snapig_native_video_ad_unit"), 45);
    }
}
