/*
 * Holds one search header row and fills its typeTxt label from the header's search type. The label
 * is chosen by the type's ordinal, mapped to one of three string resources and resolved through
 * the row's own context. The Companion object carries no members.
 */
package com.garterix.instagram.downloader.screen.download.search.adapter.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.SearchHeaderItemBinding;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.search3.SearchHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final SearchHeaderItemBinding binding;

    /**
     * Java requires super to run first, so a null binding fails at getRoot() before the explicit
     * check below runs.
     */
    public SearchHeaderViewHolder(@NotNull SearchHeaderItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void build(@NotNull SearchHeader data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ViewGroup root = binding.getRoot();
        int textRes;
        // The label depends on ordinal position, so reordering the search type's constants changes
        // it: ordinal 0 gives Post, 1 gives Video, 2 gives Photo, and any other value throws
        // NoWhenBranchMatchedException.
        switch (data.searchType.ordinal()) {
            case 0:
                textRes = R.string.Post;
                break;
            case 1:
                textRes = R.string.Video;
                break;
            case 2:
                textRes = R.string.Photo;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        binding.typeTxt.setText(root.getContext().getString(textRes));
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
