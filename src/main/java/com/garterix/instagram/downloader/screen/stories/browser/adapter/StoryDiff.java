/*
 * Tells ListAdapter which rows of two UserStoryModel lists match and whether matched rows changed.
 */
package com.garterix.instagram.downloader.screen.stories.browser.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.garterix.instagram.downloader.screen.stories.browser.UserStoryModel;

public final class StoryDiff extends DiffUtil.ItemCallback<UserStoryModel> {
    // Only story items are matched, by their id.
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(UserStoryModel oldItem, UserStoryModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof UserStoryModel.UserStoryModelData && newItem instanceof UserStoryModel.UserStoryModelData) {
            // Two story rows match when their data ids are equal by Intrinsics.areEqual, which
            // also treats two null ids as equal. A loading or error row never matches anything, so
            // it is removed and reinserted on every new list.
            return Intrinsics.areEqual(((UserStoryModel.UserStoryModelData) oldItem).data.id, ((UserStoryModel.UserStoryModelData) newItem).data.id);
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(UserStoryModel oldItem, UserStoryModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Every matched pair counts as unchanged, so a story row with the same id keeps its old
        // binding.
        return true;
    }
}
