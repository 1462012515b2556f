/*
 * Adds vertical spacing between grid rows of visited items by giving every view after the first
 * row a fixed top offset, computed once from 4 dp.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder.visited;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DownloaderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VisitedItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Number of grid columns; it must match the layout manager's span count, or the wrong items
     * get the margin.
     */
    private final int column;
    private final int marginTop;

    public VisitedItemDecoration(int column, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.column = column;
        this.marginTop = DownloaderUtils.dpToPx(context, 4.0f);
    }

    // Every row except the first gets a top margin
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, seen for views being removed. With column 4, positions 0
        // to 3 get no margin and positions 4 onward get marginTop.
        if (position != -1 && position > this.column - 1) {
            outRect.top = this.marginTop;
        }
    }
}
