/*
 * Holds the add tile in the visited-users strip. It keeps the binding and the HomeListener, and a
 * click anywhere on the root view calls the listener's onAddClick with no arguments. The adapter
 * never binds data to it, so the listener is set once in the constructor and stays valid across
 * recycling.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder.visited;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.garterix.instagram.downloader.databinding.HomeVisitedAddChildItemBinding;

import com.garterix.instagram.downloader.screen.home.adapter.HomeListener;

import kotlin.jvm.internal.Intrinsics;

public final class VisitedAddItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final HomeVisitedAddChildItemBinding binding;
    private final HomeListener listener;

    public VisitedAddItemViewHolder(HomeVisitedAddChildItemBinding binding, HomeListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VisitedAddItemViewHolder.onAddClick(VisitedAddItemViewHolder.this, view);
            }
        });
    }

    /**
     * Static, so the anonymous listener forwards to it with the holder as an explicit argument; it
     * reads no item state.
     */
    public static final void onAddClick(VisitedAddItemViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.listener.onAddClick.invoke();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
