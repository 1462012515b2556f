/*
 * Shows one grouped video download as a list row and turns taps on it into VideoActionListener
 * callbacks. The row has a title, a thumbnail, an avatar, a count badge and repair, share and more
 * buttons. build fills the text and images from the first video in the group, attaches the click
 * listeners, and then runs the select-mode, selection and count updates. Those three updates also
 * serve the adapter's payload binds. Each update stores the item in videoItem, which the handlers
 * read at click time. Listeners reach the private handlers through the public static dispatch
 * methods.
 */
package com.garterix.instagram.downloader.screen.download.video.adapter.holder;

import com.garterix.instagram.downloader.screen.download.video.adapter.VideoActionListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import click.ItemLongClickListener;

import click.LinearItemClickListener;

import click.LinearRootClickListener;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.DownloadLinearVideoItemBinding;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import app.download2.DownloadVideoItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.util2.ViewBindings2;

import app.util2.ViewUtilKt;

public final class VideoLinearViewHolder extends RecyclerView.ViewHolder {

    private final DownloadLinearVideoItemBinding binding;
    private final VideoActionListener listener;
    /**
     * Null until a bind stores an item. It is set by the three update methods, not by build
     * directly.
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
     * Reads videoItem at click time rather than capturing an item, so a recycled row reports the
     * item it currently shows.
     */
    private static void handleItemClick(VideoLinearViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DownloadVideoItem videoItem = holder.videoItem;
        if (videoItem != null) {
            VideoActionListener listener = holder.listener;
            // In select mode the click goes to the selection callback
            (videoItem.isSelectMode ? listener.onSelectClick : listener.onItemClick).invoke(videoItem);
        }
    }

    /**
     * Forwards to onRepairClick whatever the select mode is. updateSelectMode passes the
     * select-mode flag to setGoneIf for the repair button.
     */
    private static void handleRepairClick(VideoLinearViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DownloadVideoItem videoItem = holder.videoItem;
        if (videoItem != null) {
            Function1<DownloadVideoItem, Unit> onRepairClick = holder.listener.onRepairClick;
            Intrinsics.checkNotNull(videoItem);
            onRepairClick.invoke(videoItem);
        }
    }

    /**
     * Forwards to onMoreClick whatever the select mode is; the more button gets the same setGoneIf
     * treatment in updateSelectMode.
     */
    private static void handleMoreClick(VideoLinearViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DownloadVideoItem videoItem = holder.videoItem;
        if (videoItem != null) {
            holder.listener.onMoreClick.invoke(videoItem);
        }
    }

    /**
     * Forwards to onShareClick whatever the select mode is; the share button gets the same
     * setGoneIf treatment in updateSelectMode.
     */
    private static void handleShareClick(VideoLinearViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DownloadVideoItem videoItem = holder.videoItem;
        if (videoItem != null) {
            Function1<DownloadVideoItem, Unit> onShareClick = holder.listener.onShareClick;
            Intrinsics.checkNotNull(videoItem);
            onShareClick.invoke(videoItem);
        }
    }

    /**
     * Unlike the grid cell, this returns false when no item is bound, so the long press is left
     * unconsumed.
     */
    private static boolean handleLongClick(VideoLinearViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DownloadVideoItem videoItem = holder.videoItem;
        if (videoItem != null) {
            holder.listener.onLongClick.invoke(videoItem);
            return true;
        }
        return false;
    }

    /**
     * Runs on every build, so each bind replaces the listeners with new instances, and a row has
     * no listeners before its first build. The root gets a click and a long-click listener, and
     * repair, more and share each get a click listener.
     */
    private final void initOnClick() {
        final DownloadLinearVideoItemBinding downloadLinearVideoItemBinding = this.binding;
        downloadLinearVideoItemBinding.getRoot().setOnClickListener(new LinearRootClickListener(this, 0));
        downloadLinearVideoItemBinding.repair.setOnClickListener(new LinearItemClickListener(this, 0));
        downloadLinearVideoItemBinding.more.setOnClickListener(new LinearRootClickListener(this, 1));
        downloadLinearVideoItemBinding.share.setOnClickListener(new LinearItemClickListener(this, 1));
        downloadLinearVideoItemBinding.getRoot().setOnLongClickListener(new ItemLongClickListener(this));
    }

    /**
     * Precondition: videoItems must not be empty, since index 0 supplies the title, thumbnail and
     * avatar. build itself never assigns videoItem; the update calls at its end do, so the
     * listeners attached by initOnClick see the new item once build returns.
     */
    public void build(DownloadVideoItem downloadVideoItem) {
        Intrinsics.checkNotNullParameter(downloadVideoItem, "item");
        DownloadLinearVideoItemBinding downloadLinearVideoItemBinding = this.binding;
        downloadLinearVideoItemBinding.title.setText(downloadVideoItem.videoItems.get(0).owner.username);
        AppCompatImageView appCompatImageView = downloadLinearVideoItemBinding.image;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "image");
        ViewUtilKt.loadImage(appCompatImageView, downloadVideoItem.videoItems.get(0).thumbnailUrl);
        CircleImageView circleImageView = downloadLinearVideoItemBinding.imageProfile;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "imageProfile");
        ViewUtilKt.loadBase64Image(circleImageView, downloadVideoItem.videoItems.get(0).owner.profileBase64);
        initOnClick();
        updateSelectMode(downloadVideoItem);
        updateSelected(downloadVideoItem);
        // All three updates run, so a recycled row drops any select state, selection icon or count
        // left over from its previous item.
        updateCount(downloadVideoItem);
    }

    /**
     * The badge shows only for groups of more than one video. With 3 videos, the type icon and
     * count become visible and the text reads 3. With 1 video, both are hidden, though the text is
     * still set to 1.
     */
    public void updateCount(DownloadVideoItem downloadVideoItem) {
        Intrinsics.checkNotNullParameter(downloadVideoItem, "item");
        DownloadLinearVideoItemBinding downloadLinearVideoItemBinding = this.binding;
        this.videoItem = downloadVideoItem;
        boolean z = false;
        if (downloadVideoItem.videoItems.size() > 1) {
            z = true;
        }
        AppCompatImageView appCompatImageView = downloadLinearVideoItemBinding.imageType;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageType");
        ViewBindings2.setVisibleIf(appCompatImageView, z);
        AppCompatTextView appCompatTextView = downloadLinearVideoItemBinding.count;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "count");
        ViewBindings2.setVisibleIf(appCompatTextView, z);
        downloadLinearVideoItemBinding.count.setText(String.valueOf(downloadVideoItem.videoItems.size()));
    }

    /**
     * The select icon goes through setVisibleIf, and the repair, share and more buttons go through
     * setGoneIf, all with the same flag, so the two sets always switch in opposite directions.
     */
    public void updateSelectMode(DownloadVideoItem downloadVideoItem) {
        Intrinsics.checkNotNullParameter(downloadVideoItem, "item");
        DownloadLinearVideoItemBinding downloadLinearVideoItemBinding = this.binding;
        this.videoItem = downloadVideoItem;
        boolean z = downloadVideoItem.isSelectMode;
        AppCompatImageView appCompatImageView = downloadLinearVideoItemBinding.select;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "select");
        ViewBindings2.setVisibleIf(appCompatImageView, z);
        AppCompatImageView appCompatImageView2 = downloadLinearVideoItemBinding.repair;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "repair");
        ViewBindings2.setGoneIf(appCompatImageView2, z);
        AppCompatImageView appCompatImageView3 = downloadLinearVideoItemBinding.share;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "share");
        ViewBindings2.setGoneIf(appCompatImageView3, z);
        AppCompatImageView appCompatImageView4 = downloadLinearVideoItemBinding.more;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "more");
        ViewBindings2.setGoneIf(appCompatImageView4, z);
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
     * Unlike the grid holder, this attaches no listeners here; that is left to initOnClick during
     * build.
     */
    public VideoLinearViewHolder(DownloadLinearVideoItemBinding downloadLinearVideoItemBinding, VideoActionListener videoActionListener) {
        super(downloadLinearVideoItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(downloadLinearVideoItemBinding, "binding");
        Intrinsics.checkNotNullParameter(videoActionListener, "listener");
        this.binding = downloadLinearVideoItemBinding;
        this.listener = videoActionListener;
    }

    /**
     * These public static bridges let the listener classes in the click package reach the private
     * handlers, which they could not call directly. Each bridge forwards its arguments unchanged.
     */
    public static void dispatchRepairClick(VideoLinearViewHolder holder, View view) {
        handleRepairClick(holder, view);
    }

    public static void dispatchItemClick(VideoLinearViewHolder holder, View view) {
        handleItemClick(holder, view);
    }

    public static void dispatchShareClick(VideoLinearViewHolder holder, View view) {
        handleShareClick(holder, view);
    }

    public static void dispatchMoreClick(VideoLinearViewHolder holder, View view) {
        handleMoreClick(holder, view);
    }

    public static boolean dispatchLongClick(VideoLinearViewHolder holder, View view) {
        return handleLongClick(holder, view);
    }
}
