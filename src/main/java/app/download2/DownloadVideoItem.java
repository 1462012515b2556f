/*
 * Holds a group of video items with selection flags, as an immutable value object. Equality and
 * hashing cover the group key, the list and both flags. Of the two constructors, the masked one
 * can reset the optional fields to defaults, and the other stores the arguments unchanged.
 */
package app.download2;

import app.download.model.VideoItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadVideoItem {

    public final String groupKey;
    /**
     * Equality is decided by List.equals, which compares elements in order with VideoItem's own
     * equals.
     */
    public final List<VideoItem> videoItems;
    public final boolean isSelected;
    public final boolean isSelectMode;

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DownloadVideoItem)) {
            return false;
        }
        else {
            final DownloadVideoItem other2 = (DownloadVideoItem) other;
            if (!Intrinsics.areEqual(this.groupKey, other2.groupKey)) {
                return false;
            }
            else if (!Intrinsics.areEqual(this.videoItems, other2.videoItems)) {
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

        // With groupKey "k", a one-element list of hash v and both flags false, the result is
        // ((k*31+v)*31+0)*31+0, where k is the string's hashCode.
        return (((((hashCode * 31) + this.videoItems.hashCode()) * 31) + (this.isSelected ? 1 : 0)) * 31) + (this.isSelectMode ? 1 : 0);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DownloadVideoItem(groupKey=");
        sb.append(this.groupKey);
        sb.append(", videoItems=");
        sb.append(this.videoItems);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isSelectMode=");
        sb.append(this.isSelectMode);
        sb.append(')');
        return sb.toString();
    }

    // Bits of n select default values: 1 = groupKey, 4 = isSelected, 8 = isSelectMode.
    public DownloadVideoItem(String groupKey, final List videoItems, boolean selected, boolean isSelectMode, final int n) {
        if ((n & 1) != 0) {
            groupKey = null;
        }

        if ((n & 4) != 0) {
            selected = false;
        }

        if ((n & 8) != 0) {
            isSelectMode = false;
        }

        // A null videoItems throws here, after the masked defaults are applied but before any
        // field is set.
        Intrinsics.checkNotNullParameter((Object) videoItems, "videoItems");

        this.groupKey = groupKey;
        this.videoItems = videoItems;
        this.isSelected = selected;
        this.isSelectMode = isSelectMode;
    }

    public DownloadVideoItem(final String groupKey, final List<VideoItem> videoItems, final boolean isSelected,
                             final boolean isSelectMode) {
        Intrinsics.checkNotNullParameter((Object) videoItems, "videoItems");

        this.groupKey = groupKey;
        this.videoItems = videoItems;
        this.isSelected = isSelected;
        this.isSelectMode = isSelectMode;
    }

}
