/*
 * Shows one downloadable media item in the collection grid: thumbnail, media-type badge, selection
 * checkbox and downloading or downloaded overlays. build does a full bind and wires clicks, while
 * updateDownloadState and updateSelect do partial rebinds driven by diff payloads. Every bind path
 * stores the item in itemCollection, which the click handlers read, so a click acts on the most
 * recently bound state. The listener receives selection, open and downloaded-item clicks.
 */
package com.garterix.instagram.downloader.screen.collection.browser.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.CollectionDataItemBinding;

import app.collection2.MediaType;
import app.state2.DownloadState;
import app.storyitem.StoryItemListener;
import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionDataViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Holds no state; the adapter only null-checks it before constructing the holder itself.
     */
    public static final Companion Companion = new Companion(null);
    private final CollectionDataItemBinding binding;
    /**
     * Last bound state; null until the first bind, and while null the click handlers do nothing.
     */
    private DownloadState itemCollection;
    private final StoryItemListener listener;

    private final void onClickCheckBox() {
        DownloadState downloadState = this.itemCollection;
        // Taps are ignored unless selection mode is on, shown by a non-null isSelected; this
        // holder does not flip the flag itself but tells the listener.
        if ((downloadState instanceof DownloadState.DataItem) && ((DownloadState.DataItem) downloadState).isSelected != null) {
            this.listener.onSelectItem((DownloadState.DataItem) downloadState);
        }
    }

    private final void onClickItem() {
        DownloadState downloadState = this.itemCollection;
        if (downloadState != null) {
            if (downloadState instanceof DownloadState.DataItem) {
                // A downloaded item goes to the downloaded-item handler and any other data item to
                // its detail view; non-data states are ignored.
                if (((DownloadState.DataItem) downloadState).isDownloaded) {
                    this.listener.onClickItemDownloaded(downloadState);
                } else {
                    this.listener.goToDetailItem(downloadState);
                }
            }
        }
    }

    private final void updateLayout(DownloadState.DataItem downloadState) {
        CollectionDataItemBinding collectionDataItemBinding = this.binding;
        LinearLayout downloading = collectionDataItemBinding.downloading;
        Intrinsics.checkNotNullExpressionValue(downloading, "downloading");
        ViewBindings2.setVisibleIf(downloading, downloadState.isDownloading);
        LinearLayout downloaded = collectionDataItemBinding.downloaded;
        Intrinsics.checkNotNullExpressionValue(downloaded, "downloaded");
        ViewBindings2.setVisibleIf(downloaded, downloadState.isDownloaded);
        AppCompatImageView checkboxImg = collectionDataItemBinding.checkboxImg;
        Intrinsics.checkNotNullExpressionValue(checkboxImg, "checkboxImg");
        // The checkbox image and its tap target both appear only when isSelected is non-null, and
        // the tap target is also disabled otherwise.
        ViewBindings2.setVisibleIf(checkboxImg, downloadState.isSelected != null);
        View viewCheckboxClick = collectionDataItemBinding.viewCheckboxClick;
        Intrinsics.checkNotNullExpressionValue(viewCheckboxClick, "viewCheckboxClick");
        boolean hasSelection = true;
        ViewBindings2.setVisibleIf(viewCheckboxClick, downloadState.isSelected != null);
        View checkboxClickView = collectionDataItemBinding.viewCheckboxClick;
        if (downloadState.isSelected == null) {
            hasSelection = false;
        }
        checkboxClickView.setEnabled(hasSelection);
    }

    public CollectionDataViewHolder(CollectionDataItemBinding binding, StoryItemListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * A null flag leaves the icon unchanged; updateLayout hides the checkbox in that case.
     */
    private final void changeSelectStatus(ImageView $this$changeSelectStatus, Boolean isSelected) {
        if (isSelected != null) {
            $this$changeSelectStatus.setImageResource(isSelected.booleanValue() ? R.drawable.collection_checked_icon : R.drawable.collection_non_checked_icon);
        }
    }

    private final void initOnclick() {
        // Both the background and the checkbox tap area route to onClick, which tells them apart
        // by view id.
        View[] views = new View[2];
        View viewBackground = this.binding.viewBackground;
        Intrinsics.checkNotNullExpressionValue(viewBackground, "binding.viewBackground");
        views[0] = viewBackground;
        View viewCheckboxClick = this.binding.viewCheckboxClick;
        Intrinsics.checkNotNullExpressionValue(viewCheckboxClick, "binding.viewCheckboxClick");
        views[1] = viewCheckboxClick;
        ViewUtilKt.setClickListeners(this, views);
    }

    private final void setCollectionType(ImageView $this$setCollectionType, MediaType type) {
        int resId;
        // Visibility is reset first because a recycled view may have been hidden by an earlier
        // bind.
        $this$setCollectionType.setVisibility(View.VISIBLE);
        // Ordinal 1 shows the video badge, 2 the multi-item badge; other types hide it
        int ordinal = type.ordinal();
        if (ordinal == 1) {
            resId = R.drawable.collection_video_icon;
        } else if (ordinal != 2) {
            $this$setCollectionType.setVisibility(View.GONE);
            return;
        } else {
            resId = R.drawable.collection_item_type_multi_icon;
        }
        $this$setCollectionType.setImageResource(resId);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        // Ids are compared rather than view references; a click from any other view is ignored.
        if (id == CollectionDataViewHolder.this.binding.viewBackground.getId()) {
            onClickItem();
        } else if (id == CollectionDataViewHolder.this.binding.viewCheckboxClick.getId()) {
            onClickCheckBox();
        }
    }

    public final void build(DownloadState item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CollectionDataItemBinding collectionDataItemBinding = this.binding;
        if (item instanceof DownloadState.DataItem) {
            // Non-data states skip the visual bind but are still stored by updateDownloadState
            // below.
            AppCompatImageView thumbImg = collectionDataItemBinding.thumbImg;
            Intrinsics.checkNotNullExpressionValue(thumbImg, "thumbImg");
            DownloadState.DataItem downloadState = (DownloadState.DataItem) item;
            ViewBindings2.loadImageUrl(thumbImg, downloadState.data.previewUrl);
            AppCompatImageView thumbType = collectionDataItemBinding.thumbType;
            Intrinsics.checkNotNullExpressionValue(thumbType, "thumbType");
            setCollectionType(thumbType, downloadState.data.type);
            AppCompatImageView checkboxImg = collectionDataItemBinding.checkboxImg;
            Intrinsics.checkNotNullExpressionValue(checkboxImg, "");
            changeSelectStatus(checkboxImg, downloadState.isSelected);
            // updateLayout, reached through updateDownloadState below, then sets the checkbox
            // visibility from isSelected alone, so that call decides its final state.
            ViewBindings2.setGoneIf(checkboxImg, downloadState.isDownloaded);
            collectionDataItemBinding.viewCheckboxClick.setEnabled(downloadState.isSelected != null);
        }
        // Also stores the item for click handling and sets the overlays and checkbox visibility.
        updateDownloadState(item);
        // Clicks are wired on each bind, after itemCollection has been set.
        initOnclick();
    }

    /**
     * Called for payloads 2000 and 2002; refreshes overlays and checkbox visibility but not the
     * thumbnail, badge or checkbox icon.
     */
    public final void updateDownloadState(DownloadState item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.itemCollection = item;
        if (item instanceof DownloadState.DataItem) {
            updateLayout((DownloadState.DataItem) item);
        }
    }

    /**
     * Called for payload 2001; redraws the checkbox icon, then the overlays, leaving thumbnail and
     * badge as they were.
     */
    public final void updateSelect(DownloadState item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CollectionDataItemBinding collectionDataItemBinding = this.binding;
        this.itemCollection = item;
        if (item instanceof DownloadState.DataItem) {
            AppCompatImageView checkboxImg = collectionDataItemBinding.checkboxImg;
            Intrinsics.checkNotNullExpressionValue(checkboxImg, "checkboxImg");
            changeSelectStatus(checkboxImg, ((DownloadState.DataItem) item).isSelected);
            updateLayout((DownloadState.DataItem) item);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
