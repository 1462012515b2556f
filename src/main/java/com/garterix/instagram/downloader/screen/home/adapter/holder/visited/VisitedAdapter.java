/*
 * Shows the visited-users strip as a ListAdapter fed by ListItem lists and diffed with
 * VisitedDiffUtil. Each position maps to one of two view types. User items get a
 * VisitedItemViewHolder bound with their UserData, and any other item gets a
 * VisitedAddItemViewHolder. Both holders share the HomeListener passed in here.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder.visited;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.databinding.HomeVisitedAddChildItemBinding;
import com.garterix.instagram.downloader.databinding.HomeVisitedChildItemBinding;

import app.media.entity.UserData;

import com.garterix.instagram.downloader.screen.home.adapter.HomeListener;

import com.garterix.instagram.downloader.screen.home.data.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class VisitedAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {
    private final HomeListener listener;

    public VisitedAdapter(HomeListener listener) {
        super(new VisitedDiffUtil());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    // 22: visited user, 21: "add" item
    @Override
    public int getItemViewType(int position) {
        // Any item that is not a VisitedUserItem, whatever its subclass, is treated as the add
        // item.
        return getItem(position) instanceof ListItem.VisitedUserItem ? 22 : 21;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 21) {
            HomeVisitedAddChildItemBinding binding = HomeVisitedAddChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VisitedAddItemViewHolder(binding, this.listener);
        }
        // Any view type other than 21 falls through to the user row.
        HomeVisitedChildItemBinding binding = HomeVisitedChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VisitedItemViewHolder(binding, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The add holder has nothing to bind, because its click is wired once in its constructor.
        if (holder instanceof VisitedItemViewHolder) {
            ListItem item = getItem(position);
            UserData userData = null;
            // Since only user items get view type 22, this cast normally succeeds; null is passed
            // on only if the item at this position is not a user item.
            ListItem.VisitedUserItem visitedUserItem = item instanceof ListItem.VisitedUserItem ? (ListItem.VisitedUserItem) item : null;
            VisitedItemViewHolder visitedItemViewHolder = (VisitedItemViewHolder) holder;
            if (visitedUserItem != null) {
                userData = visitedUserItem.user;
            }
            visitedItemViewHolder.bindView(userData);
        }
    }
}
