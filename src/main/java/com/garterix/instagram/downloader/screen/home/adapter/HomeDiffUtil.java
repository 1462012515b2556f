package com.garterix.instagram.downloader.screen.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.garterix.instagram.downloader.screen.home.data.HomeViewItem;

import app.media.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeDiffUtil extends DiffUtil.ItemCallback<HomeViewItem> {
    /**
     * Two catch items match on post.id. Every other pair, including a catch item with a non-catch
     * item, is compared by Reflection.getOrCreateKotlinClass of each item's class.
     */
    public boolean areItemsTheSame(HomeViewItem homeViewItem, HomeViewItem homeViewItem2) {
        return Intrinsics.areEqual(!(homeViewItem instanceof HomeViewItem.CatchItem) || !(homeViewItem2 instanceof HomeViewItem.CatchItem) ? Reflection.getOrCreateKotlinClass(homeViewItem.getClass()) : ((HomeViewItem.CatchItem) homeViewItem).post.id, !(homeViewItem instanceof HomeViewItem.CatchItem) || !(homeViewItem2 instanceof HomeViewItem.CatchItem) ? Reflection.getOrCreateKotlinClass(homeViewItem2.getClass()) : ((HomeViewItem.CatchItem) homeViewItem2).post.id);
    }

    /**
     * Always false, so every matched pair counts as changed and getChangePayload is asked for a
     * code.
     */
    public boolean areContentsTheSame(HomeViewItem homeViewItem, HomeViewItem homeViewItem2) {
        return false;
    }

    // The payload code tells the adapter which part of the item has changed.
    public Object getChangePayload(HomeViewItem homeViewItem, HomeViewItem homeViewItem2) {
        // Checks run in a fixed order: grid, collections, header, catch, then state. Grid lists
        // for which Intrinsics.areEqual returns false give 130, collections 132, and any header pair 128. For
        // catch items a status change gives 126 before a progress change gives 127. Anything else
        // gives 129 or 131.
        return !(homeViewItem instanceof HomeViewItem.UserListUiItem) || !(homeViewItem2 instanceof HomeViewItem.UserListUiItem) || Intrinsics.areEqual(((HomeViewItem.UserListUiItem) homeViewItem).userItems, ((HomeViewItem.UserListUiItem) homeViewItem2).userItems) ? (!(homeViewItem instanceof HomeViewItem.CollectionUiItem) || !(homeViewItem2 instanceof HomeViewItem.CollectionUiItem) || Intrinsics.areEqual(((HomeViewItem.CollectionUiItem) homeViewItem).items, ((HomeViewItem.CollectionUiItem) homeViewItem2).items)) ? (!(homeViewItem instanceof HomeViewItem.HeaderUiItem) || !(homeViewItem2 instanceof HomeViewItem.HeaderUiItem)) ? (!(homeViewItem instanceof HomeViewItem.CatchItem) || !(homeViewItem2 instanceof HomeViewItem.CatchItem)) ? (!(homeViewItem instanceof HomeViewItem.StateUiItem) || !(homeViewItem2 instanceof HomeViewItem.StateUiItem) || Intrinsics.areEqual(((HomeViewItem.StateUiItem) homeViewItem).state, ((HomeViewItem.StateUiItem) homeViewItem2).state)) ? 129 : 131 : ((HomeViewItem.CatchItem) homeViewItem).post.status != ((HomeViewItem.CatchItem) homeViewItem2).post.status ? 126 : AppUtilsKt.getAverageValue(((HomeViewItem.CatchItem) homeViewItem).post) != AppUtilsKt.getAverageValue(((HomeViewItem.CatchItem) homeViewItem2).post) ? 127 : (!(homeViewItem instanceof HomeViewItem.StateUiItem) || !(homeViewItem2 instanceof HomeViewItem.StateUiItem) || Intrinsics.areEqual(((HomeViewItem.StateUiItem) homeViewItem).state, ((HomeViewItem.StateUiItem) homeViewItem2).state)) ? 129 : 131 : 128 : 132 : 130;
    }
}
