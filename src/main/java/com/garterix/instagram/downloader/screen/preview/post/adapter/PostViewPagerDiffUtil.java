/*
 * DiffUtil callback that compares two lists of post data by id for a pager adapter. It always
 * reports the contents of matched items as equal, so matched items are never dispatched as
 * changed.
 */
package com.garterix.instagram.downloader.screen.preview.post.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import app.download.model.PostData;

public final class PostViewPagerDiffUtil extends DiffUtil.Callback {
    private final List<PostData> oldList;
    private final List<PostData> newList;

    public PostViewPagerDiffUtil(List<PostData> oldList, List<PostData> newList) {
        super();

        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals makes two null ids count as the same item instead of throwing.
        return Objects.equals(this.oldList.get(oldItemPosition).id, this.newList.get(newItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Any matched pair counts as unchanged, so an edited post that keeps its id produces no
        // change event.
        return true;
    }
}
