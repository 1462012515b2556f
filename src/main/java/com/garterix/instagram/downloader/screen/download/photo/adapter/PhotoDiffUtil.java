/*
 * Tells RecyclerView's list differ how two snapshots of a photo group relate. Rows match by
 * groupKey and contents match by equals. A changed row that still matches gets an integer payload
 * naming what changed, and the photo adapters' partial binds read that payload. Returning null
 * asks for a full rebind. Selection flags are checked first, then image count, then per-image
 * owners or timestamps.
 */
package com.garterix.instagram.downloader.screen.download.photo.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.download2.DownloadPhotoItem;

import java.util.Objects;

import app.download.model.ImageItem;

import app.util2.AppSettings;

public final class PhotoDiffUtil extends DiffUtil.ItemCallback<DownloadPhotoItem> {

    @Override
    public boolean areItemsTheSame(DownloadPhotoItem oldItem, DownloadPhotoItem newItem) {
        // Identity is the group key alone, so a group whose images change stays the same row and
        // is animated as a change.
        return Objects.equals(oldItem.groupKey, newItem.groupKey);
    }

    @Override
    public boolean areContentsTheSame(DownloadPhotoItem oldItem, DownloadPhotoItem newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(DownloadPhotoItem oldItem, DownloadPhotoItem newItem) {
        // Example: entering select mode while the item also becomes selected flips both flags and
        // yields 323; if only isSelected flips, the result is 321.
        if (oldItem.isSelectMode != newItem.isSelectMode
                && oldItem.isSelected != newItem.isSelected) {
            // select mode and selection changed
            return 323;
        } else if (oldItem.isSelectMode != newItem.isSelectMode) {
            // select mode changed
            return 322;
        } else if (oldItem.isSelected != newItem.isSelected) {
            // selection changed
            return 321;
        } else if (oldItem.imageItems.size() != newItem.imageItems.size()) {
            // image count changed
            return 326;
        } else {
            boolean ownerIsTheSame;
            // sort type 0 compares the owners, any other compares the times
            if (AppSettings.getSortType() == 0) {
                ownerIsTheSame = oldItem.imageItems.size() == newItem.imageItems.size()
                        && areImageItemsByUserSame(oldItem, newItem);
            } else {
                ownerIsTheSame = oldItem.imageItems.size() == newItem.imageItems.size()
                        && areImageItemsByTimeSame(oldItem, newItem);
            }
            // a full rebind is needed when the images differ
            if (!ownerIsTheSame) return null;
            // Same owners or times in the same order give 129, a code neither adapter's switch
            // handles, so no view is touched.
            return 129;
        }
    }

    private static boolean areImageItemsByUserSame(DownloadPhotoItem oldItem, DownloadPhotoItem newItem) {
        int index = 0;
        // Walks by position over the old list; sizes are equal on this path, so get(index) on the
        // new list stays in range.
        for (ImageItem imageItem : oldItem.imageItems) {
            if (!Objects.equals(imageItem.owner.username, newItem.imageItems.get(index).owner.username)) {
                return false;
            }
            index++;
        }
        return true;
    }

    private static boolean areImageItemsByTimeSame(DownloadPhotoItem oldItem, DownloadPhotoItem newItem) {
        int index = 0;
        for (ImageItem imageItem : oldItem.imageItems) {
            if (imageItem.timestamp != newItem.imageItems.get(index).timestamp) {
                return false;
            }
            index++;
        }
        return true;
    }
}
