package com.garterix.instagram.downloader.screen.home.adapter.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.databinding.HomeVisitedItemBinding;
import com.garterix.instagram.downloader.screen.home.adapter.HomeListener;
import com.garterix.instagram.downloader.screen.home.adapter.holder.visited.VisitedAdapter;
import com.garterix.instagram.downloader.screen.home.data.ListItem;

import java.util.List;

/**
 * The row of visited users: a horizontal list (the add cell, then the users) and "view all".
 */
public final class UserVisitedViewHolder extends RecyclerView.ViewHolder {
    private final HomeVisitedItemBinding binding;
    private final HomeListener listener;
    private final VisitedAdapter visitedAdapter;

    public UserVisitedViewHolder(HomeVisitedItemBinding homeVisitedItemBinding, HomeListener homeListener) {
        super(homeVisitedItemBinding.getRoot());
        this.binding = homeVisitedItemBinding;
        this.listener = homeListener;
        this.visitedAdapter = new VisitedAdapter(homeListener);
        // Orientation 0 is horizontal.
        RecyclerView recyclerView = homeVisitedItemBinding.rvItemVisited;
        recyclerView.setLayoutManager(new LinearLayoutManager(homeVisitedItemBinding.getRoot().getContext(), 0, false));
        recyclerView.setAdapter(this.visitedAdapter);
        homeVisitedItemBinding.viewAllTxt.setOnClickListener(view -> this.listener.onGotoUser.invoke());
    }

    public final void build(List<? extends ListItem> visitedUsers) {
        this.visitedAdapter.submitList((List<ListItem>) visitedUsers);
    }
}
