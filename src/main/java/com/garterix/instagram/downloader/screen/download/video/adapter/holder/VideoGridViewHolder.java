/*
 * Shows one grouped video download as a grid cell and turns taps on it into VideoActionListener
 * callbacks. build fills the thumbnail, owner avatar and username from the first video in the
 * group, then applies select mode and selection. updateSelectMode and updateSelected can also be
 * called alone, for payload binds. Each of these stores the item in videoItem, which the click
 * handlers read at click time. Click listeners are attached once in the constructor and reach the
 * private handlers through the public static dispatch methods.
 */
package com.garterix.instagram.downloader.screen.download.video.adapter.holder;

import com.garterix.instagram.downloader.screen.download.video.adapter.VideoActionListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import click.ItemClickListener;

import click.ItemLongClickListener;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.DownloadGridVideoItemBinding;
import com.garterix.instagram.downloader.ui.download.CornerCircleView;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import app.download2.DownloadVideoItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ViewBindings2;

import app.util2.ViewUtilKt;

public final class VideoGridViewHolder extends RecyclerView.ViewHolder {

    private final DownloadGridVideoItemBinding binding;
    private final VideoActionListener listener;
    /**
     * Null until the first bind. Every handler checks for null, so taps on a cell that was never
     * bound fire no callback.
     */
    private DownloadVideoItem videoItem;
    public static final Companion Companion = new Companion(null);

    /**
     * Has no members; the adapter only null-checks it and then builds the holder itself.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Reads videoItem at click time rather than capturing an item, so a recycled cell always
     * reports the item it currently shows.
     */
    private static void handleItemClick(VideoGridViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DownloadVideoItem videoItem = holder.videoItem;
        if (videoItem != null) {
            VideoActionListener listener = holder.listener;
            // In select mode the click goes to the selection callback
            (videoItem.isSelectMode ? listener.onSelectClick : listener.onItemClick).invoke(videoItem);
        }
    }

    /**
     * Returns true even when no item is bound, so the long press is always consumed by this cell.
     */
    private static boolean handleLongClick(VideoGridViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DownloadVideoItem videoItem = holder.videoItem;
        if (videoItem != null) {
            holder.listener.onLongClick.invoke(videoItem);
        }
        return true;
    }

    /**
     * Forwards to onMoreClick whatever the select mode is. updateSelectMode passes the select-mode
     * flag to setGoneIf for the more views.
     */
    private static void handleMoreClick(VideoGridViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DownloadVideoItem videoItem = holder.videoItem;
        if (videoItem != null) {
            holder.listener.onMoreClick.invoke(videoItem);
        }
    }

    /**
     * Precondition: videoItems must hold at least one video, since index 0 supplies the thumbnail,
     * avatar and name. An empty group throws IndexOutOfBoundsException.
     */
    public void build(DownloadVideoItem downloadVideoItem) {
        Intrinsics.checkNotNullParameter(downloadVideoItem, "item");
        DownloadGridVideoItemBinding downloadGridVideoItemBinding = this.binding;
        this.videoItem = downloadVideoItem;
        AppCompatImageView appCompatImageView = downloadGridVideoItemBinding.preview;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "preview");
        ViewUtilKt.loadImage(appCompatImageView, downloadVideoItem.videoItems.get(0).thumbnailUrl);
        CircleImageView circleImageView = downloadGridVideoItemBinding.profile;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "profile");
        ViewUtilKt.loadBase64Image(circleImageView, downloadVideoItem.videoItems.get(0).owner.profileBase64);
        downloadGridVideoItemBinding.name.setText(downloadVideoItem.videoItems.get(0).owner.username);
        // Both state updates run on every full bind, so a recycled cell never keeps the previous
        // item's select mode or selection icon.
        updateSelectMode(downloadVideoItem);
        updateSelected(downloadVideoItem);
    }

    public final VideoActionListener getListener() {
        return this.listener;
    }

    /**
     * One flag drives all five views. The corner circle, the more area and icon, and the play icon
     * go through setGoneIf, and the select icon goes through setVisibleIf, so the two groups
     * always switch in opposite directions.
     */
    public void updateSelectMode(DownloadVideoItem downloadVideoItem) {
        Intrinsics.checkNotNullParameter(downloadVideoItem, "item");
        DownloadGridVideoItemBinding downloadGridVideoItemBinding = this.binding;
        this.videoItem = downloadVideoItem;
        final boolean z = downloadVideoItem.isSelectMode;
        CornerCircleView cornerCircleView = downloadGridVideoItemBinding.cornerCircle;
        Intrinsics.checkNotNullExpressionValue(cornerCircleView, "cornerCircle");
        ViewBindings2.setGoneIf(cornerCircleView, z);
        View view = downloadGridVideoItemBinding.viewMore;
        Intrinsics.checkNotNullExpressionValue(view, "viewMore");
        ViewBindings2.setGoneIf(view, z);
        AppCompatImageView appCompatImageView = downloadGridVideoItemBinding.more;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "more");
        ViewBindings2.setGoneIf(appCompatImageView, z);
        AppCompatImageView appCompatImageView2 = downloadGridVideoItemBinding.play;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "play");
        ViewBindings2.setGoneIf(appCompatImageView2, z);
        AppCompatImageView appCompatImageView3 = downloadGridVideoItemBinding.select;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "select");
        ViewBindings2.setVisibleIf(appCompatImageView3, z);
    }

    /**
     * Changes only the icon image; whether the select icon is shown is left to updateSelectMode.
     */
    public void updateSelected(DownloadVideoItem downloadVideoItem) {
        Intrinsics.checkNotNullParameter(downloadVideoItem, "item");
        this.videoItem = downloadVideoItem;
        this.binding.select.setImageResource(downloadVideoItem.isSelected ? R.drawable.download_post_item_selected_icon : R.drawable.download_post_item_un_selected_icon);
    }

    /**
     * Listeners are attached only here, so a rebind just swaps videoItem and creates no new
     * listener. viewChild gets a click and a long-click listener, and viewMore gets a click
     * listener.
     */
    public VideoGridViewHolder(DownloadGridVideoItemBinding downloadGridVideoItemBinding, VideoActionListener videoActionListener) {
        super(downloadGridVideoItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(downloadGridVideoItemBinding, "binding");
        Intrinsics.checkNotNullParameter(videoActionListener, "listener");
        this.binding = downloadGridVideoItemBinding;
        this.listener = videoActionListener;
        downloadGridVideoItemBinding.viewChild.setOnClickListener(new ItemClickListener(this, 0));
        downloadGridVideoItemBinding.viewChild.setOnLongClickListener(new ItemLongClickListener(this));
        downloadGridVideoItemBinding.viewMore.setOnClickListener(new ItemClickListener(this, 1));
    }

    /**
     * These public static bridges let the listener classes in the click package reach the private
     * handlers, which they could not call directly. Each bridge forwards its arguments unchanged.
     */
    public static boolean dispatchLongClick(VideoGridViewHolder holder, View view) {
        return handleLongClick(holder, view);
    }

    public static void dispatchMoreClick(VideoGridViewHolder holder, View view) {
        handleMoreClick(holder, view);
    }

    public static void dispatchItemClick(VideoGridViewHolder holder, View view) {
        handleItemClick(holder, view);
    }
}
