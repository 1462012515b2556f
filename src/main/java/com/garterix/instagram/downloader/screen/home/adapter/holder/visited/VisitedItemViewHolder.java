/*
 * Shows one visited user as an avatar and username and reports taps on it. bindView stores the
 * UserData in the holder, and the click listener, attached once in the constructor, reads that
 * stored value. Each tap therefore sends whichever user was bound last.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder.visited;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util2.ViewUtilKt;

import com.garterix.instagram.downloader.databinding.HomeVisitedChildItemBinding;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import app.media.entity.UserData;

import com.garterix.instagram.downloader.screen.home.adapter.HomeListener;

import kotlin.jvm.internal.Intrinsics;

public final class VisitedItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final HomeVisitedChildItemBinding binding;
    private final HomeListener listener;
    /**
     * Null before the first bind or when the adapter passes null, and taps are then ignored.
     */
    private UserData userData;

    public VisitedItemViewHolder(HomeVisitedChildItemBinding binding, HomeListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VisitedItemViewHolder.handleUserClick(VisitedItemViewHolder.this, view);
            }
        });
    }

    private static final void handleUserClick(VisitedItemViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        UserData userData = holder.userData;
        if (userData != null) {
            holder.listener.onUserClick.invoke(userData);
        }
    }

    public final void bindView(UserData userData) {
        HomeVisitedChildItemBinding homeVisitedChildItemBinding = this.binding;
        // Stored first so that later taps report this user, even though the listener was attached
        // before any user was bound.
        this.userData = userData;
        CircleImageView image = homeVisitedChildItemBinding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        String avatarUrl;
        // A null user or a missing profileBase64 falls back to an empty string, so loadBase64Image
        // never receives null.
        if (userData == null || (avatarUrl = userData.profileBase64) == null) {
            avatarUrl = "";
        }
        ViewUtilKt.loadBase64Image(image, avatarUrl);
        // A null user sets null text, which clears the name left by a previous bind.
        homeVisitedChildItemBinding.name.setText(userData != null ? userData.username : null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
