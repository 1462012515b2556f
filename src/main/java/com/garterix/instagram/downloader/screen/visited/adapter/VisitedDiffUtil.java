package com.garterix.instagram.downloader.screen.visited.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.garterix.instagram.downloader.screen.home.data.ListItem;

import java.util.Objects;

public final class VisitedDiffUtil extends DiffUtil.ItemCallback<ListItem> {

    @Override
    public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
        // Two user items match when their user ids are equal. Any other pair counts as the same
        // item only when both items are of the same type.
        if (oldItem instanceof ListItem.VisitedUserItem && newItem instanceof ListItem.VisitedUserItem) {
            return Objects.equals(((ListItem.VisitedUserItem)oldItem).user.userId, ((ListItem.VisitedUserItem)newItem).user.userId);
        } else {
            return oldItem.getClass() == newItem.getClass();
        }

    }

    @Override
    public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
        // User items compare their user data; every other pairing compares equal.
        if (oldItem instanceof ListItem.VisitedUserItem && newItem instanceof ListItem.VisitedUserItem) {
            return Objects.equals(((ListItem.VisitedUserItem)oldItem).user, ((ListItem.VisitedUserItem)newItem).user);
        }
        return true;
    }
}
