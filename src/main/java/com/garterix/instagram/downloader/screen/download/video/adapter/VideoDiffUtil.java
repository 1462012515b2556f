/*
 * Works out how a list of grouped video downloads changed between two submitted lists, for the
 * grid and list adapters that use it. Rows match by groupKey. When two matching rows differ in
 * content, the callback returns an Integer payload naming the narrowest change, and the adapters'
 * payload binds use it to refresh only the affected views. When no narrower payload fits, it
 * returns null and the row is rebound in full. The order-sensitive comparison reads the current
 * sort type from AppSettings each time a diff runs, so changing that setting changes what later
 * diffs compare.
 */
package com.garterix.instagram.downloader.screen.download.video.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.collections.CollectionsKt;

import app.download2.DownloadVideoItem;

import java.util.Iterator;

import app.download.model.VideoItem;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppSettings;

public final class VideoDiffUtil extends DiffUtil.ItemCallback<DownloadVideoItem> {

    /**
     * Two rows count as the same row when their groupKey values are equal, compared null-safely
     * through Intrinsics.areEqual. Position and contents play no part here.
     */
    @Override
    public boolean areItemsTheSame(DownloadVideoItem oldItem, DownloadVideoItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.groupKey, newItem.groupKey);
    }

    @Override
    public Object getChangePayload(DownloadVideoItem oldItem, DownloadVideoItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Payloads: 323 select mode and selection, 322 select mode, 321 selection, 326 item count
        boolean oldSelectMode = oldItem.isSelectMode;
        boolean newSelectMode = newItem.isSelectMode;
        // The combined case must be tested first. Otherwise a change to both flags would be caught
        // by the select-mode-only test below, and the selection icon would not be refreshed.
        if (oldSelectMode != newSelectMode && oldItem.isSelected != newItem.isSelected) {
            return Integer.valueOf(323);
        }
        if (oldSelectMode != newSelectMode) {
            return Integer.valueOf(322);
        }
        if (oldItem.isSelected != newItem.isSelected) {
            return Integer.valueOf(321);
        }
        // A different video count returns before the per-video walk; for example, a group going
        // from 2 videos to 3 yields 326.
        if (oldItem.videoItems.size() != newItem.videoItems.size()) {
            return Integer.valueOf(326);
        }
        boolean sameItems = false;
        // Sizes are already equal here, so the walk below pairs the two lists index by index. It
        // compares owner usernames when the sort type is 0 and timestamps otherwise. For example,
        // old [alice, bob] against new [alice, carol] stops at index 1 with sameItems false, and
        // the method returns null.
        if (AppSettings.getSortType() == 0) {
            Intrinsics.checkNotNullParameter(oldItem, "<this>");
            Intrinsics.checkNotNullParameter(newItem, "other");
            if (oldItem.videoItems.size() == newItem.videoItems.size()) {
                sameItems = true;
                Iterator<VideoItem> it = oldItem.videoItems.iterator();
                int i = 0;
                while (it.hasNext()) {
                    VideoItem next = it.next();
                    int index = i;
                    i++;
                    // index only turns negative after int overflow, and then the Kotlin runtime
                    // helper throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (!Intrinsics.areEqual(next.owner.username, newItem.videoItems.get(index).owner.username)) {
                        sameItems = false;
                        break;
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(oldItem, "<this>");
            Intrinsics.checkNotNullParameter(newItem, "other");
            if (oldItem.videoItems.size() == newItem.videoItems.size()) {
                sameItems = true;
                Iterator<VideoItem> it = oldItem.videoItems.iterator();
                int i = 0;
                while (it.hasNext()) {
                    VideoItem next = it.next();
                    int index = i;
                    i++;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (next.timestamp != newItem.videoItems.get(index).timestamp) {
                        sameItems = false;
                        break;
                    }
                }
            }
        }
        // Matching items get a payload no holder reacts to, so no full rebind happens
        return sameItems ? Integer.valueOf(129) : null;
    }

    /**
     * Relies on DownloadVideoItem.equals. When this returns true, DiffUtil requests no payload and
     * leaves the row untouched.
     */
    @Override
    public boolean areContentsTheSame(DownloadVideoItem oldItem, DownloadVideoItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
