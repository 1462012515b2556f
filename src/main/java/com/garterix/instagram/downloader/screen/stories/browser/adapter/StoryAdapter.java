/*
 * Turns a list of UserStoryModel rows into RecyclerView rows of three kinds: story cards, a
 * load-more row and a try-again row. getItemViewType maps each row's subclass to a code.
 * onCreateViewHolder inflates the layout and holder for that code, and onBindViewHolder fills the
 * holder from the row at that position. The one StoryListener handed in is shared by every story
 * and try-again holder, and StoryDiff decides which rows changed when a new list is submitted.
 */
package com.garterix.instagram.downloader.screen.stories.browser.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.screen.stories.browser.adapter.StoryListener;

import com.garterix.instagram.downloader.databinding.StoryItemBinding;
import com.garterix.instagram.downloader.databinding.StoryLoadmoreItemBinding;
import com.garterix.instagram.downloader.databinding.StoryTryAgainItemBinding;
import com.garterix.instagram.downloader.screen.stories.browser.adapter.holder.StoryItemViewHolder;
import com.garterix.instagram.downloader.screen.stories.browser.adapter.holder.StoryLoadMoreViewHolder;
import com.garterix.instagram.downloader.screen.stories.browser.adapter.holder.StoryTryAgainViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.garterix.instagram.downloader.screen.stories.browser.UserStoryModel;

public final class StoryAdapter extends ListAdapter<UserStoryModel, RecyclerView.ViewHolder> {
    /**
     * Passed to each story and try-again holder this adapter creates; the load-more holder gets
     * none.
     */
    private final StoryListener listener;

    public StoryAdapter(StoryListener storyListener) {
        // ListAdapter uses StoryDiff to compare the old and new lists on each submit, so only rows
        // reported as changed, moved, added or removed are updated.
        super(new StoryDiff());
        Intrinsics.checkNotNullParameter(storyListener, "listener");
        this.listener = storyListener;
    }

    // View types: 101 story item, 102 load more, 103 try again.
    @Override
    public int getItemViewType(int position) {
        // Any UserStoryModel subclass other than these three throws, so every row in a submitted
        // list must be one of them. Example: a UserStoryModelError row yields 103, which
        // onCreateViewHolder turns into a try-again holder.
        UserStoryModel item = getItem(position);
        if (item instanceof UserStoryModel.UserStoryModelData) {
            return 101;
        }
        if (item instanceof UserStoryModel.UserStoryModelLoading) {
            return 102;
        }
        if (item instanceof UserStoryModel.UserStoryModelError) {
            return 103;
        }
        throw new IllegalArgumentException("not support type");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The nested checks run from the outside in: a code other than 101 falls to the 102 test,
        // then to the 103 test, and anything else throws IllegalArgumentException, so the branches
        // below appear in reverse order of their codes.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType != 101) {
            if (viewType != 102) {
                if (viewType != 103) {
                    throw new IllegalArgumentException("not support type");
                } else if (StoryTryAgainViewHolder.Companion != null) {
                    StoryListener storyListener = this.listener;
                    Intrinsics.checkNotNullParameter(viewGroup, "parent");
                    Intrinsics.checkNotNullParameter(storyListener, "listener");
                    // Inflated with the parent's context and attachToParent false, because
                    // RecyclerView attaches each holder's view itself when it lays out the row.
                    StoryTryAgainItemBinding binding = StoryTryAgainItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
                    return new StoryTryAgainViewHolder(binding, storyListener);
                } else {
                    throw null;
                }
            } else if (StoryLoadMoreViewHolder.Companion != null) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                StoryLoadmoreItemBinding binding = StoryLoadmoreItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
                return new StoryLoadMoreViewHolder(binding);
            } else {
                throw null;
            }
        } else if (StoryItemViewHolder.Companion != null) {
            StoryListener storyListener = this.listener;
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(storyListener, "listener");
            StoryItemBinding binding = StoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
            return new StoryItemViewHolder(binding, storyListener);
        } else {
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Binding goes by the holder's class, not the view type. A story holder is filled only
        // when the row really is a UserStoryModelData, taking its data field, while the load-more
        // and try-again holders take nothing from the row.
        UserStoryModel item = getItem(position);
        if (viewHolder instanceof StoryItemViewHolder) {
            if (item instanceof UserStoryModel.UserStoryModelData) {
                ((StoryItemViewHolder) viewHolder).build(((UserStoryModel.UserStoryModelData) item).data);
            }
        } else if (viewHolder instanceof StoryLoadMoreViewHolder) {
            ((StoryLoadMoreViewHolder) viewHolder).build();
        } else if (viewHolder instanceof StoryTryAgainViewHolder) {
            ((StoryTryAgainViewHolder) viewHolder).build();
        }
    }
}
