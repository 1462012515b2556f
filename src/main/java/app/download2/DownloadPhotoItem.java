/*
 * Holds a group of image items with selection flags, as an immutable value object. equals and
 * hashCode cover all four fields, so two instances with equal groupKey, equal lists and equal
 * flags compare equal. The masked constructor lets callers skip optional arguments, while the
 * plain one takes every field as given.
 */
package app.download2;

import java.util.List;

import app.download.model.ImageItem;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPhotoItem {

    public final String groupKey;
    /**
     * Compared with List.equals, so element order and each ImageItem's own equals decide equality.
     */
    public final List<ImageItem> imageItems;
    public final boolean isSelected;
    public final boolean isSelectMode;

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DownloadPhotoItem)) {
            return false;
        }
        else {
            final DownloadPhotoItem other2 = (DownloadPhotoItem) other;
            // Intrinsics.areEqual treats two null group keys as equal.
            if (!Intrinsics.areEqual(this.groupKey, other2.groupKey)) {
                return false;
            }
            else if (!Intrinsics.areEqual(this.imageItems, other2.imageItems)) {
                return false;
            }
            else if (this.isSelected != other2.isSelected) {
                return false;
            }
            else {
                return this.isSelectMode == other2.isSelectMode;
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.groupKey == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.groupKey.hashCode();
        }

        // Example: groupKey null, an empty list (hash 1), selected true and selectMode false gives
        // ((0*31+1)*31+1)*31+0 = 992.
        return (((((hashCode * 31) + this.imageItems.hashCode()) * 31) + (this.isSelected ? 1 : 0)) * 31) + (this.isSelectMode ? 1 : 0);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DownloadPhotoItem(groupKey=");
        sb.append(this.groupKey);
        sb.append(", imageItems=");
        sb.append(this.imageItems);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isSelectMode=");
        sb.append(this.isSelectMode);
        sb.append(')');
        return sb.toString();
    }

    // Bits of n select default values: 1 = groupKey, 4 = isSelected, 8 = isSelectMode.
    public DownloadPhotoItem(String groupKey, final List imageItems, boolean selected, boolean selectMode, final int n) {
        if ((n & 1) != 0) {
            groupKey = null;
        }

        if ((n & 4) != 0) {
            selected = false;
        }

        if ((n & 8) != 0) {
            selectMode = false;
        }

        // Only imageItems is required; a null list throws before any field is set.
        Intrinsics.checkNotNullParameter((Object) imageItems, "imageItems");

        this.groupKey = groupKey;
        this.imageItems = imageItems;
        this.isSelected = selected;
        this.isSelectMode = selectMode;
    }

    public DownloadPhotoItem(final String groupKey, final List<ImageItem> imageItems,
                             final boolean isSelected, final boolean isSelectMode) {
        Intrinsics.checkNotNullParameter((Object) imageItems, "imageItems");

        this.groupKey = groupKey;
        this.imageItems = imageItems;
        this.isSelected = isSelected;
        this.isSelectMode = isSelectMode;
    }

}
