/*
 * Binds one catch entry of the home list to its card: build stores the item, wires the show-more
 * and thumbnail clicks, refreshes state and progress, then loads avatar, username, cover, caption
 * and the post-type badge. updateState redraws visibility, state label and progress from the
 * post's status and average progress, while updateProgress only resets the ring's percent. The
 * held item is shared state read by the click handlers, which forward it to the HomeListener
 * callbacks; it stays null until build, updateState, updateProgress or setItem sets it.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.HomeCatchItemBinding;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import com.garterix.instagram.downloader.screen.home.data.CatchStatus;
import com.garterix.instagram.downloader.screen.home.data.HomeViewItem;
import com.garterix.instagram.downloader.screen.home.data.VideoChildItem;
import com.garterix.instagram.downloader.screen.home.data.PostChildItem;

import java.util.List;

import com.garterix.instagram.downloader.screen.home.adapter.HomeListener;

import app.insta.model.User;

import app.media.AppUtilsKt;

import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final CatchViewHolderCompanion Companion = new CatchViewHolderCompanion(null);
    private final HomeCatchItemBinding binding;
    /**
     * Last item bound through build, updateState, updateProgress or setItem; both click handlers
     * ignore taps while it is null.
     */
    private HomeViewItem.CatchItem item;
    private final HomeListener listener;

    public CatchViewHolder(HomeCatchItemBinding homeCatchItemBinding, HomeListener homeListener) {
        super(homeCatchItemBinding.getRoot());
        this.binding = homeCatchItemBinding;
        this.listener = homeListener;
    }

    public final void build(HomeViewItem.CatchItem catchItem) {
        HomeCatchItemBinding homeCatchItemBinding = this.binding;
        this.item = catchItem;
        initOnClick();
        // updateState already calls setProgress, so the updateProgress call that follows sets the
        // same percent a second time.
        updateState(catchItem);
        updateProgress(catchItem);
        User user = catchItem.post.owner;
        CircleImageView circleImageView = homeCatchItemBinding.avatar;
        ViewUtilKt.loadImage(circleImageView, user.profileUrl);
        homeCatchItemBinding.name.setText(user.username);
        AppCompatImageView appCompatImageView = homeCatchItemBinding.thumbnailImg;
        ViewUtilKt.loadImage(appCompatImageView, catchItem.post.coverImage);
        homeCatchItemBinding.captionTxt.setText(catchItem.post.caption);
        AppCompatImageView appCompatImageView2 = homeCatchItemBinding.type;
        setImageType(appCompatImageView2, catchItem);
    }

    private final void updateLayout(HomeViewItem.CatchItem catchItem) {
        HomeCatchItemBinding homeCatchItemBinding = this.binding;
        CatchStatus catchStatus = catchItem.post.status;
        CharSequence convertToText = convertToText(catchStatus);
        View circleProgress = homeCatchItemBinding.circleProgress;
        Integer progress = AppUtilsKt.getAverageValue(catchItem.post);
        // Visibility 0 is VISIBLE and 8 is GONE: the ring shows only when the status is neither
        // IDLE nor DOWNLOADED and the average progress is not -1, with null counting as shown. For
        // example DOWNLOADING at 40 shows it, while FAILED at -1 hides it.
        circleProgress.setVisibility(!ArraysKt.contains(new CatchStatus[]{CatchStatus.IDLE, CatchStatus.DOWNLOADED}, catchStatus) && (progress == null || progress.intValue() != -1) ? 0 : 8);
        AppCompatImageView appCompatImageView2 = homeCatchItemBinding.downloadImg;
        // The download icon appears for IDLE or whenever the average progress equals -1, so a
        // non-idle post at -1 swaps the ring for this icon.
        ViewBindings2.setVisibleIf(appCompatImageView2, catchStatus == CatchStatus.IDLE || Integer.valueOf(-1).equals(AppUtilsKt.getAverageValue(catchItem.post)));
        View view = homeCatchItemBinding.blurBg;
        ViewBindings2.setGoneIf(view, catchStatus == CatchStatus.DOWNLOADED);
        AppCompatTextView appCompatTextView = homeCatchItemBinding.stateHeader;
        // An empty label hides the header but keeps its space, covering the case where
        // setStateText leaves older text in place.
        ViewBindings2.setInvisibleIf(appCompatTextView, convertToText.length() == 0);
        // Thumbnail taps are disabled while DOWNLOADING, so thumbClick cannot fire during a
        // download.
        homeCatchItemBinding.thumbnailClick.setEnabled(catchItem.post.status != CatchStatus.DOWNLOADING);
        AppCompatImageView appCompatImageView3 = homeCatchItemBinding.showMoreIcon;
        ViewBindings2.setVisibleIf(appCompatImageView3, catchItem.post.status == CatchStatus.DOWNLOADED);
    }

    /**
     * Full refresh for a status change: records the item, then redraws visibility, label and
     * percent in that order.
     */
    public final void updateState(HomeViewItem.CatchItem catchItem) {
        this.item = catchItem;
        updateLayout(catchItem);
        setStateText(catchItem);
        setProgress(catchItem);
    }

    /**
     * Lighter refresh that records the item and resets only the ring's percent, leaving visibility
     * and label as they were.
     */
    public final void updateProgress(HomeViewItem.CatchItem catchItem) {
        this.item = catchItem;
        setProgress(catchItem);
    }

    private final void setProgress(HomeViewItem.CatchItem catchItem) {
        this.binding.circleProgress.setPercent(AppUtilsKt.getAverageValue(catchItem.post));
    }

    private final void setStateText(HomeViewItem.CatchItem catchItem) {
        HomeCatchItemBinding homeCatchItemBinding = this.binding;
        CharSequence convertToText = convertToText(catchItem.post.status);
        boolean z = false;
        // Text is written only when non-empty; an empty label leaves the previous text on the
        // view, and updateLayout hides the header instead.
        if (convertToText.length() > 0) {
            z = true;
        }
        if (z) {
            homeCatchItemBinding.stateHeader.setText(convertToText);
        }
    }

    private final void setImageType(AppCompatImageView appCompatImageView, HomeViewItem.CatchItem catchItem) {
        List<PostChildItem> list = catchItem.post.children;
        // The badge shows when there is at least one child and either several children or a single
        // VideoChildItem; a null or empty list hides it, and the null check below then returns
        // before any indexing.
        ViewBindings2.setVisibleIf(appCompatImageView, !(list == null || list.isEmpty()) && (list.size() > 1 || list.get(0) instanceof VideoChildItem));
        if (list == null) {
            return;
        }
        // More than one child picks the multiple-post icon and one video child the video icon; a
        // single non-video child keeps whatever image was set before, behind the hidden badge.
        if (list.size() > 1) {
            appCompatImageView.setImageResource(R.drawable.home_multiple_post_icon);
        } else if (list.size() == 1 && (list.get(0) instanceof VideoChildItem)) {
            appCompatImageView.setImageResource(R.drawable.home_video_post_icon);
        }
    }

    private final String convertToText(CatchStatus catchStatus) {
        Context context = this.binding.getRoot().getContext();
        int ordinal = catchStatus.ordinal();
        // The label depends on the enum's declaration order: ordinal 1 gives failed, 2
        // downloading, 3 downloaded, and 0 or any higher ordinal pending, so reordering
        // CatchStatus changes the text shown.
        String str = ordinal == 1 ? context.getString(R.string.failed) : ordinal == 2 ? context.getString(R.string.downloading) : ordinal == 3 ? context.getString(R.string.downloaded) : context.getString(R.string.pending);
        return str;
    }

    private final void initOnClick() {
        HomeCatchItemBinding homeCatchItemBinding = this.binding;
        AppCompatImageView appCompatImageView = homeCatchItemBinding.showMoreIcon;
        View view = homeCatchItemBinding.thumbnailClick;
        // Registers this holder as the listener for both views on every build; onClick tells them
        // apart by view id.
        ViewUtilKt.setClickListeners(this, new View[]{appCompatImageView, view});
    }

    public void onClick(View view) {
        HomeCatchItemBinding homeCatchItemBinding = this.binding;
        if (view.getId() == homeCatchItemBinding.showMoreIcon.getId()) {
            showMore();
        } else if (view.getId() == homeCatchItemBinding.thumbnailClick.getId()) {
            thumbClick();
        }
    }

    /**
     * Forwards only DOWNLOADED items, the same status for which updateLayout shows the icon.
     */
    private final void showMore() {
        HomeViewItem.CatchItem catchItem = this.item;
        if (catchItem != null) {
            if (catchItem.post.status == CatchStatus.DOWNLOADED) {
                this.listener.onShowMore.invoke(catchItem);
            }
        }
    }

    /**
     * Forwards the item whatever its status; the disabled thumbnail keeps this from running during
     * DOWNLOADING.
     */
    private final void thumbClick() {
        HomeViewItem.CatchItem catchItem = this.item;
        if (catchItem != null) {
            this.listener.onCatchItemClick.invoke(catchItem);
        }
    }

    public final HomeViewItem.CatchItem getItem() {
        return this.item;
    }

    /**
     * Replaces the held item without redrawing, so the views keep showing the previous item until
     * the next update.
     */
    public final void setItem(HomeViewItem.CatchItem catchItem) {
        this.item = catchItem;
    }

    public static final class CatchViewHolderCompanion {
        public CatchViewHolderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
