package com.garterix.instagram.downloader.screen.download.downloading.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.f_2;

import com.garterix.instagram.downloader.databinding.DownloadingItemBinding;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import app.download2.DownloadPostItem;

import app.media.MediaUtilsKt;

import posts.PostData;

import app.util2.ViewUtilKt;

import z.a_2;

/**
 * Row for one downloading post: owner avatar and name, thumbnail, caption and an average-progress
 * ring.
 */
public final class DownloadingHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);

    private final DownloadingItemBinding binding;

    public DownloadingHolder(DownloadingItemBinding downloadingItemBinding) {
        super(downloadingItemBinding.getRoot());
        a_2.f(downloadingItemBinding, "binding");
        this.binding = downloadingItemBinding;
    }

    /**
     * Sets every field; used when a row is bound without payloads.
     */
    public final void bind(DownloadPostItem downloadPostItem) {
        a_2.f(downloadPostItem, "downloadItem");
        DownloadingItemBinding binding = this.binding;
        PostData postData = downloadPostItem.postData;
        CircleImageView avatar = binding.avatar;
        a_2.e(avatar, "avatar");
        ViewUtilKt.loadAvatar(avatar, postData.owner.profilePicUrl);
        AppCompatImageView thumbnailImg = binding.thumbnailImg;
        a_2.e(thumbnailImg, "thumbnailImg");
        ViewUtilKt.loadImage(thumbnailImg, postData.thumbnailUrl);
        binding.circleProgress.setPercent(MediaUtilsKt.getAverageProgress(postData));
        binding.title.setText(postData.owner.username);
        binding.description.setText(postData.caption);
    }

    public final DownloadingItemBinding getBinding() {
        return this.binding;
    }

    /**
     * Refreshes only the progress ring, used for payload 1 so images are not reloaded on each
     * progress change.
     */
    public final void updateProgress(DownloadPostItem downloadPostItem) {
        a_2.f(downloadPostItem, "downloadItem");
        this.binding.circleProgress.setPercent(MediaUtilsKt.getAverageProgress(downloadPostItem.postData));
    }

    /**
     * Has no members; exists only behind the static Companion field.
     */
    public static final class Companion {
        public Companion(f_2 defaultConstructorMarker) {
        }
    }
}
