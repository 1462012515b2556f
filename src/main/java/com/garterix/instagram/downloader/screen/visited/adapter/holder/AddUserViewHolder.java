/*
 * Holds the row that offers adding a new user. bind sets a click listener on the row root that
 * calls the shared VisitedListener's addUserClicked function, which VisitedFragment backs with its
 * user picker. The holder keeps no per-item data, so it can be bound again at any position.
 */
package com.garterix.instagram.downloader.screen.visited.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.screen.visited.adapter.VisitedListener;

import com.garterix.instagram.downloader.databinding.HomeVisitedAddChildItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddUserViewHolder extends RecyclerView.ViewHolder {

    private final HomeVisitedAddChildItemBinding binding;
    private final VisitedListener listener;
    public static final AddUserViewHolder.CompanionDefault Companion = new AddUserViewHolder.CompanionDefault(null);

    public static final void handleAddClick(AddUserViewHolder holder, View view) {
        holder.listener.addUserClicked.invoke();
    }

    public final void bind() {
        View root = this.binding.getRoot();
        // Each bind replaces the previous listener on the same root view, so rebinding does not
        // stack listeners.
        root.setOnClickListener(view -> handleAddClick(this, view));
    }

    public AddUserViewHolder(HomeVisitedAddChildItemBinding binding, VisitedListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static final class CompanionDefault {

        public CompanionDefault(DefaultConstructorMarker marker) {
        }
    }
}
