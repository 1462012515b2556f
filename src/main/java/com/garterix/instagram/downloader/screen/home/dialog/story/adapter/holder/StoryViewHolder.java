/*
 * Draws one story row and reports taps on it. The full build loads the thumbnail, checkbox,
 * downloaded overlay and video badge, then wires clicks. The two update methods redraw only the
 * flag-driven views for the adapter's partial binds. Every bind stores the item in itemStory,
 * which the click handlers read later. A tap on the background sends the adapter position to
 * clickOpenPreview, and a tap on the checkbox area sends the item to clickSelectItem.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.obnonia.ObnoNiaListener;

import app.insta.model.ImagePost;
import app.insta.model.MediaItem;
import app.insta.model.VideoPost;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.ObnoNiaItemBinding;

import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class StoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static final Companion Companion = new Companion(null);

    private final ObnoNiaItemBinding binding;

    /**
     * Null until the first bind, and the click handlers ignore taps while it is null.
     */
    private HomeUserStoryItem itemStory;

    private final ObnoNiaListener listener;



    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Full bind used when no payload applies; it redraws every view and re-registers the click
     * listeners.
     */
    public void build(HomeUserStoryItem item) {
        final ObnoNiaItemBinding binding = this.binding;
        this.itemStory = item;

        MediaItem media = item.media;


        // Only ImagePost and VideoPost carry a displayUrl, and any other media type loads an empty
        // URL.
        String url;
        if (media instanceof ImagePost) {
            url = ((ImagePost) media).displayUrl;
        } else if (media instanceof VideoPost) {
            url = ((VideoPost) media).displayUrl;
        } else {
            url = "";
        }

        AppCompatImageView thumbImg = binding.thumbImg;
        Intrinsics.checkNotNullExpressionValue(thumbImg, "thumbImg");
        ViewBindings2.loadImageUrl(thumbImg, url);

        AppCompatImageView checkboxImg = binding.checkboxImg;
        Intrinsics.checkNotNullExpressionValue(checkboxImg, "checkboxImg");
        // Downloaded governs the checkbox's visibility, while selected picks its icon.
        checkViewType(checkboxImg, item.downloaded, item.selected);

        LinearLayout downloaded = binding.downloaded;
        Intrinsics.checkNotNullExpressionValue(downloaded, "downloaded");
        ViewBindings2.setVisibleIf(downloaded, item.downloaded);

        AppCompatImageView thumbType = binding.thumbType;
        Intrinsics.checkNotNullExpressionValue(thumbType, "thumbType");
        MediaItem mediaItem2;
        // itemStory was set to item above, so this reads the same media; the badge shows only for
        // VideoPost.
        HomeUserStoryItem homeUserStoryItem = this.itemStory;
        if (homeUserStoryItem != null) {
            mediaItem2 = homeUserStoryItem.media;
        } else {
            mediaItem2 = null;
        }
        isVideoType(thumbType, mediaItem2 instanceof VideoPost);

        initOnclick();
    }

    /**
     * Partial bind for the downloaded payload. It touches the checkbox and overlay, but not the
     * thumbnail or listeners set by build.
     */
    public void updateDownloaded(HomeUserStoryItem item) {
        final ObnoNiaItemBinding binding = this.binding;
        this.itemStory = item;

        AppCompatImageView checkboxImg = binding.checkboxImg;

        Intrinsics.checkNotNullExpressionValue(checkboxImg, "checkboxImg");
        checkViewType(checkboxImg, item.downloaded, item.selected);

        LinearLayout downloaded = binding.downloaded;
        Intrinsics.checkNotNullExpressionValue(downloaded, "downloaded");
        ViewBindings2.setVisibleIf(downloaded, item.downloaded);
    }

    /**
     * Partial bind for the selection payload; it changes only the checkbox icon.
     */
    public void updateSelect(HomeUserStoryItem item) {
        final ObnoNiaItemBinding binding = this.binding;
        this.itemStory = item;
        AppCompatImageView checkboxImg = binding.checkboxImg;
        Intrinsics.checkNotNullExpressionValue(checkboxImg, "checkboxImg");
        checkViewType(checkboxImg, item.downloaded, item.selected);
    }


    public StoryViewHolder(ObnoNiaItemBinding binding,
                            ObnoNiaListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Sends the whole item, not a position, so the receiver gets the item as last bound.
     */
    private final void onClickCheckBox() {
        if (this.itemStory != null) {
            this.listener.clickSelectItem.invoke(this.itemStory);
        }

    }

    private final void onClickItem() {
        if (this.itemStory != null) {
            // Sends the holder's current adapter position rather than the item.
            this.listener.clickOpenPreview.invoke(this.getBindingAdapterPosition());
        }
    }

    /**
     * Passes downloaded to setGoneIf, then sets the checked or unchecked icon whichever way
     * visibility went.
     */
    private void checkViewType(ImageView view, boolean downloaded, boolean isCheckBoxSelected) {
        ViewBindings2.setGoneIf(view, downloaded);
        view.setImageResource(isCheckBoxSelected ? R.drawable.collection_checked_icon : R.drawable.collection_non_checked_icon);
    }


    /**
     * Registers this holder for both the background view and the checkbox hit area; onClick tells
     * them apart by view id.
     */
    private final void initOnclick() {
        ObnoNiaItemBinding bindingSafe = this.binding;

        View viewBgSafe = bindingSafe.viewBg;
        Intrinsics.checkNotNullExpressionValue(viewBgSafe, "viewBg");

        View viewCheckboxClickSafe = bindingSafe.viewCheckboxClick;
        Intrinsics.checkNotNullExpressionValue(viewCheckboxClickSafe, "viewCheckboxClick");
        ViewUtilKt.setClickListeners(this, viewBgSafe, viewCheckboxClickSafe);
    }

    /**
     * The icon is set only for videos; for other media the view keeps whatever image it had and
     * visibility is switched off.
     */
    private void isVideoType(ImageView view, boolean isVideo) {
        ViewBindings2.setVisibleIf(view, isVideo);
        if (isVideo) {
            view.setImageResource(R.drawable.collection_video_icon);
        }
    }


    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();

        // Ids are compared with the bound views, so a view with any other id is ignored.
        if (id == binding.viewBg.getId()) {
            onClickItem();
        } else if (id == binding.viewCheckboxClick.getId()) {
            onClickCheckBox();
        }

    }
}
