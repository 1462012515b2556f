/*
 * Shows one user as a circular base64 profile image with a name, and reports row clicks to the
 * shared VisitedListener's userClicked function. The click listener is set once in the
 * constructor, while bind stores the current UserData, so a recycled holder reports the user it
 * now shows.
 */
package com.garterix.instagram.downloader.screen.visited.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.screen.visited.adapter.VisitedListener;

import com.garterix.instagram.downloader.databinding.HomeVisitedChildItemBinding;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import app.media.entity.UserData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util2.ViewUtilKt;

public final class VisitedViewHolder extends RecyclerView.ViewHolder {

    private UserData userData;
    private final HomeVisitedChildItemBinding binding;
    private final VisitedListener listener;
    public static final CompanionDefault Companion = new CompanionDefault(null);
    /**
     * A click before the first bind finds userData null and does nothing, instead of passing null
     * to the listener.
     */
    private static final void onItemClick(VisitedViewHolder holder, View view) {
        UserData user = holder.userData;
        if(user != null) {
            holder.listener.userClicked.invoke(user);
        }
    }

    public final void bind(UserData userData) {
        HomeVisitedChildItemBinding binding = this.binding;
        // Stored before the views are filled, so onItemClick always reads the user this holder
        // last bound.
        this.userData = userData;
        CircleImageView image = binding.image;
        ViewUtilKt.loadBase64Image(image, userData.profileBase64);
        binding.name.setText(userData.username);
    }

    public VisitedViewHolder(HomeVisitedChildItemBinding binding, VisitedListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        View root = this.binding.getRoot();
        root.setOnClickListener(view -> onItemClick(this, view));
    }

    public static final class CompanionDefault {

        public  CompanionDefault(DefaultConstructorMarker marker) {}
    }
}
