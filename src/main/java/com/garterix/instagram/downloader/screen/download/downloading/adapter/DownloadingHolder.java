/*
 * Holds one download row's views and fills them from a DownloadPostItem's PostData. bind sets the
 * avatar, thumbnail, progress, username and caption. updateProgress sets only the circular
 * progress, which the adapter uses for payload-only rebinds.
 */
package com.garterix.instagram.downloader.screen.download.downloading.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.garterix.instagram.downloader.databinding.DownloadingItemBinding;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import app.download2.DownloadPostItem;

import app.media.MediaUtilsKt;

import app.download.model.PostData;

import app.util2.ViewUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadingHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);

    private final DownloadingItemBinding binding;

    public DownloadingHolder(DownloadingItemBinding downloadingItemBinding) {
        super(downloadingItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(downloadingItemBinding, "binding");
        this.binding = downloadingItemBinding;
    }

    public final void bind(DownloadPostItem downloadPostItem) {
        Intrinsics.checkNotNullParameter(downloadPostItem, "downloadItem");
        DownloadingItemBinding binding = this.binding;
        PostData postData = downloadPostItem.postData;
        CircleImageView avatar = binding.avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
        // The avatar is loaded from a Base64 string on the owner, while the thumbnail below is
        // loaded from a URL.
        ViewUtilKt.loadBase64Image(avatar, postData.owner.profileBase64);
        AppCompatImageView thumbnailImg = binding.thumbnailImg;
        Intrinsics.checkNotNullExpressionValue(thumbnailImg, "thumbnailImg");
        ViewUtilKt.loadImage(thumbnailImg, postData.displayUrl);
        // The percent shown is the post's average progress, the same value DownloadingDiff
        // compares when choosing the payload.
        binding.circleProgress.setPercent(MediaUtilsKt.getAverageProgress(postData));
        binding.title.setText(postData.owner.username);
        binding.description.setText(postData.caption);
    }

    public final DownloadingItemBinding getBinding() {
        return this.binding;
    }

    public final void updateProgress(DownloadPostItem downloadPostItem) {
        Intrinsics.checkNotNullParameter(downloadPostItem, "downloadItem");
        // This must compute progress the same way bind does, or a progress-only rebind would show
        // a different value from a full bind.
        this.binding.circleProgress.setPercent(MediaUtilsKt.getAverageProgress(downloadPostItem.postData));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
