/*
 * Binds one downloaded post into a list row and turns taps on that row into calls on the
 * listener's callbacks. bindView fills the text and images, then calls updateCount, updateSelected
 * and updateState; the adapter can also call those update methods alone for partial refreshes.
 * Each update method stores the item in postItem, and the click handlers read that field, so a tap
 * reaches a callback only after some update or bind has run. updateState ends by calling
 * updateSelectMode, so action visibility follows both select mode and completion.
 */
package com.garterix.instagram.downloader.screen.download.post.adapter.holder;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.download2.DownloadPostItem;

import app.util2.DownloaderUtils;
import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;

import clicks.ItemActionListener;
import clicks.ItemClickListener;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.DownloadPostItemBinding;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import app.download.model.Download;
import app.download.model.VideoItem;

import listeners.HolderLongClickListener;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.garterix.instagram.downloader.screen.download.post.adapter.PostItemListener;

public final class PostLinearViewHolder extends RecyclerView.ViewHolder {
    private final DownloadPostItemBinding binding;
    private final PostItemListener listener;

    /**
     * The last item passed to any update or bind method. It stays null until the first such call,
     * and while it is null every click handler does nothing.
     */
    private DownloadPostItem postItem;

    public static final Companion Companion = new Companion(null);

    /**
     * Holds no members; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    public PostLinearViewHolder(DownloadPostItemBinding binding, PostItemListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
        // Each listener object is given this holder. The row body, repair, more and share views
        // use two listener types with different index arguments, and a long press on the row body
        // has its own listener.
        binding.parentView.setOnClickListener(new ItemClickListener(this, 0));
        binding.repair.setOnClickListener(new ItemActionListener(this, 0));
        binding.more.setOnClickListener(new ItemClickListener(this, 1));
        binding.share.setOnClickListener(new ItemActionListener(this, 1));
        binding.parentView.setOnLongClickListener(new HolderLongClickListener(this));
    }

    public final void updateSelectMode(DownloadPostItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        postItem = item;
        boolean isSelect = item.isSelectMode;
        ViewBindings2.setVisibleIf(binding.select, isSelect);

        // The actions are hidden in select mode and while the post is not completed
        boolean hideActions = isSelect || !item.isPostCompleted;
        // Example: for a completed post outside select mode, hideActions is false and repair,
        // share and more stay shown. Entering select mode or an unfinished download hides all
        // three.
        ViewBindings2.setGoneIf(binding.repair, hideActions);
        ViewBindings2.setGoneIf(binding.share, hideActions);
        ViewBindings2.setGoneIf(binding.more, hideActions);
    }

    public final void updateSelected(DownloadPostItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        postItem = item;
        // Picks between the two icons from isSelected alone; whether the select view is visible is
        // left to updateSelectMode.
        binding.select.setImageResource(item.isSelected ? R.drawable.download_post_item_selected_icon : R.drawable.download_post_item_un_selected_icon);
    }

    public final void updateState(DownloadPostItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        postItem = item;
        boolean isComplete = item.isPostCompleted;
        // getOrNull returns null for an empty downloads list, so the play icon is hidden then. It
        // is also hidden until the post is complete, and it depends only on the type of the first
        // download.
        ViewBindings2.setVisibleIf(binding.play, CollectionsKt.getOrNull(item.postData.downloads, 0) instanceof VideoItem && isComplete);
        // Reapplied here because completion also decides whether the action buttons show, so a
        // state-only refresh keeps them in step.
        updateSelectMode(item);
        // An incomplete post draws the whole group at half opacity.
        binding.group.setAlpha(!isComplete ? 0.5f : 1.0f);
    }

    public final void updateCount(DownloadPostItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        postItem = item;
        // The text is set for any size, but the count and type icon are visible only when there is
        // more than one download.
        binding.count.setText(String.valueOf(item.postData.downloads.size()));
        // Example: three downloads show the count "3" and the type icon, while a single download
        // leaves both hidden.
        boolean isMultipleItem = item.postData.downloads.size() > 1;
        ViewBindings2.setVisibleIf(binding.imageType, isMultipleItem);
        ViewBindings2.setVisibleIf(binding.count, isMultipleItem);
    }

    /**
     * Binds data to view holder
     *
     * @param item the post item to show
     */
    public final void bindView(DownloadPostItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        DownloadPostItemBinding binding = this.binding;

        binding.title.setText(item.postData.owner.username);
        binding.description.setText(item.postData.caption);

        updateCount(item);

        AppCompatImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        // The first download is the thumbnail source, so bindView needs a non-empty downloads
        // list; get(0) on an empty list throws IndexOutOfBoundsException.
        ViewUtilKt.loadImage(image, DownloaderUtils.extractUrl((Download) item.postData.downloads.get(0)));

        CircleImageView imageProfile = binding.imageProfile;
        Intrinsics.checkNotNullExpressionValue(imageProfile, "imageProfile");
        // The owner avatar comes from a base64 string on the owner, not from a URL like the
        // thumbnail.
        ViewUtilKt.loadBase64Image(imageProfile, item.postData.owner.profileBase64);

        // These run after updateCount so the selection icon, play icon, fade and action visibility
        // are set last. updateState also covers select mode through updateSelectMode.
        updateSelected(item);
        updateState(item);
    }


    /**
     * To apply on click listener
     *
     * @param this$0 the view holder
     * @param view view of the item
     */
    private static final void onParentClick$lambda$0(PostLinearViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // In normal mode the tap goes to parentClick. When the stored item is in select mode it
        // goes to selectModeClick instead.
        if (this$0.postItem != null) {
            DownloadPostItem postItem2 = this$0.postItem;
            boolean isNormalMode = this$0.postItem == null || !postItem2.isSelectMode;
            Function1<DownloadPostItem, Unit> onParentClickCallback = isNormalMode ? this$0.listener.parentClick : this$0.listener.selectModeClick;
            if (postItem2 != null) {
                Intrinsics.checkNotNull(postItem2);
                onParentClickCallback.invoke(postItem2);
            }
        }
    }

    /**
     * To apply post repair click listener
     *
     * @param this$0 the view holder
     * @param view view of the item
     */
    private static final void onRepairClick$lambda$1(PostLinearViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.postItem != null) {
            DownloadPostItem postItem = this$0.postItem;
            // A repair tap passes the stored item to repairClick; with no item stored the tap is
            // ignored.
            Function1<DownloadPostItem, Unit> onStopClickCallback = this$0.listener.repairClick;
            if (postItem != null) {
                Intrinsics.checkNotNull(postItem);
                onStopClickCallback.invoke(postItem);
            }
        }
    }

    /**
     * To apply post more click listener
     *
     * @param this$0 the view holder
     * @param view view of the item
     */
    private static final void onMoreClick$lambda$2(PostLinearViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.postItem != null) {
            DownloadPostItem postItem = this$0.postItem;
            // A more tap passes the stored item to moreClick, or is ignored when no item is
            // stored.
            Function1<DownloadPostItem, Unit> onMoreClickCallback = this$0.listener.moreClick;
            if (postItem != null) {
                Intrinsics.checkNotNull(postItem);
                onMoreClickCallback.invoke(postItem);
            }
        }
    }

    /**
     * To apply post share click listener
     *
     * @param this$0 the view holder
     * @param view view of the item
     */
    private static final void onShareClick$lambda$3(PostLinearViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.postItem != null) {
            DownloadPostItem postItem = this$0.postItem;
            // A share tap passes the stored item to shareClick, or is ignored when no item is
            // stored.
            Function1<DownloadPostItem, Unit> onShareClickCallback = this$0.listener.shareClick;
            if (postItem != null) {
                Intrinsics.checkNotNull(postItem);
                onShareClickCallback.invoke(postItem);
            }
        }
    }

    /**
     * To apply post long click listener
     *
     * @param this$0 the view holder
     * @param view view of the item
     */
    private static final boolean onParentLongClick$lambda$4(PostLinearViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Returns true only when an item was passed to parentLongClick, which tells Android the
        // long press was consumed. Returning false leaves it unhandled.
        if (this$0.postItem != null) {
            DownloadPostItem postItem = this$0.postItem;
            Function1<DownloadPostItem, Unit> onParentLongClickCallback = this$0.listener.parentLongClick;
            if (postItem != null) {
                Intrinsics.checkNotNull(postItem);
                onParentLongClickCallback.invoke(postItem);
                return true;
            }
        }
        return false;
    }

    /**
     * These public static methods forward to the private handlers so that code outside this class
     * can call them.
     */
    public static void onParentClick(PostLinearViewHolder postLinearViewHolder, View view) {
        onParentClick$lambda$0(postLinearViewHolder, view);
    }

    public static void onRepairClick(PostLinearViewHolder postLinearViewHolder, View view) {
        onRepairClick$lambda$1(postLinearViewHolder, view);
    }

    /**
     * Returns the handler's result unchanged, so the consumed flag reaches the caller.
     */
    public static boolean onParentLongClick(PostLinearViewHolder postLinearViewHolder, View view) {
        return onParentLongClick$lambda$4(postLinearViewHolder, view);
    }

    public static void onMoreClick(PostLinearViewHolder postLinearViewHolder, View view) {
        onMoreClick$lambda$2(postLinearViewHolder, view);
    }

    public static void onShareClick(PostLinearViewHolder postLinearViewHolder, View view) {
        onShareClick$lambda$3(postLinearViewHolder, view);
    }
}
