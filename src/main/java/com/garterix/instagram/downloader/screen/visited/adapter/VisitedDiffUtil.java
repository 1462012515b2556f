package com.garterix.instagram.downloader.screen.visited.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.garterix.instagram.downloader.screen.home.data.ListItem;

import java.util.Objects;

public final class VisitedDiffUtil extends DiffUtil.ItemCallback<ListItem> {

    @Override
    public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
        // Two user items match when their user ids are equal. Every other pairing counts as the
        // same item, including a user item against a non-user item.
        if (oldItem instanceof ListItem.VisitedUserItem && newItem instanceof ListItem.VisitedUserItem) {
            return Objects.equals(((ListItem.VisitedUserItem)oldItem).user.userId, ((ListItem.VisitedUserItem)newItem).user.userId);
        } else {
            return true;
        }

    }

    @Override
    public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
        // Contents always compare equal, so a matched item is never rebound for content changes.
        return true;
    }
}
