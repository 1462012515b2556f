package com.garterix.instagram.downloader.screen.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import homedata.HomeViewItem;

import k.b_2;

import app.media.AppUtilsKt;

public final class HomeDiffUtil extends DiffUtil.ItemCallback<HomeViewItem> {
    /**
     * Two catch items match on post.id. Every other pair, including a catch item with a non-catch
     * item, is compared by bb.r_2.a of each item's class.
     */
    public boolean areItemsTheSame(HomeViewItem homeViewItem, HomeViewItem homeViewItem2) {
        return z.a_2.b(!(homeViewItem instanceof HomeViewItem.CatchItem) || !(homeViewItem2 instanceof HomeViewItem.CatchItem) ? bb.r_2.a(homeViewItem.getClass()) : ((HomeViewItem.CatchItem) homeViewItem).post.id, !(homeViewItem instanceof HomeViewItem.CatchItem) || !(homeViewItem2 instanceof HomeViewItem.CatchItem) ? bb.r_2.a(homeViewItem2.getClass()) : ((HomeViewItem.CatchItem) homeViewItem2).post.id);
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
        // for which b_2.a returns false give 130, collections 132, and any header pair 128. For
        // catch items a status change gives 126 before a progress change gives 127. Anything else
        // gives 129 or 131.
        return !(homeViewItem instanceof HomeViewItem.GridItem) || !(homeViewItem2 instanceof HomeViewItem.GridItem) || b_2.a(((HomeViewItem.GridItem) homeViewItem).items, ((HomeViewItem.GridItem) homeViewItem2).items) ? (!(homeViewItem instanceof HomeViewItem.CollectionsItem) || !(homeViewItem2 instanceof HomeViewItem.CollectionsItem) || b_2.a(((HomeViewItem.CollectionsItem) homeViewItem).items, ((HomeViewItem.CollectionsItem) homeViewItem2).items)) ? (!(homeViewItem instanceof HomeViewItem.HeaderUiItem) || !(homeViewItem2 instanceof HomeViewItem.HeaderUiItem)) ? (!(homeViewItem instanceof HomeViewItem.CatchItem) || !(homeViewItem2 instanceof HomeViewItem.CatchItem)) ? (!(homeViewItem instanceof HomeViewItem.StateUiItem) || !(homeViewItem2 instanceof HomeViewItem.StateUiItem) || z.a_2.b(((HomeViewItem.StateUiItem) homeViewItem).state, ((HomeViewItem.StateUiItem) homeViewItem2).state)) ? 129 : 131 : ((HomeViewItem.CatchItem) homeViewItem).post.status != ((HomeViewItem.CatchItem) homeViewItem2).post.status ? 126 : AppUtilsKt.getAverageValue(((HomeViewItem.CatchItem) homeViewItem).post) != AppUtilsKt.getAverageValue(((HomeViewItem.CatchItem) homeViewItem2).post) ? 127 : (!(homeViewItem instanceof HomeViewItem.StateUiItem) || !(homeViewItem2 instanceof HomeViewItem.StateUiItem) || z.a_2.b(((HomeViewItem.StateUiItem) homeViewItem).state, ((HomeViewItem.StateUiItem) homeViewItem2).state)) ? 129 : 131 : 128 : 132 : 130;
    }
}
