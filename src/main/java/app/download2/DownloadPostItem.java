/*
 * Wraps a post's data with selection flags for display. At construction it also records whether
 * the post's overall download status is COMPLETED. equals and hashCode use postData and the two
 * selection flags, not the completion flag.
 */
package app.download2;

import app.download.model.DownloadStatus;
import app.download.model.PostData;

import app.media.MediaUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPostItem {

    public final PostData postData;
    public final boolean isSelected;
    public final boolean isSelectMode;
    /**
     * Computed once in the constructor, so it keeps the status postData had at that moment. It is
     * left out of equals, hashCode and toString.
     */
    public final boolean isPostCompleted;

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadPostItem)) {
            return false;
        }
        else {
            final DownloadPostItem other2 = (DownloadPostItem) other;
            if (!Intrinsics.areEqual(this.postData, other2.postData)) {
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
        // Example: if postData hashes to h and both flags are true, the result is (h*31+1)*31+1,
        // which is 961h+32.
        return ((this.postData.hashCode() * 31 + (this.isSelected ? 1 : 0))
                * 31 + (this.isSelectMode ? 1 : 0));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DownloadPostItem(postData=");
        sb.append(this.postData);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isSelectMode=");
        sb.append(this.isSelectMode);
        sb.append(')');
        return sb.toString();
    }

    public DownloadPostItem(final PostData postData, final boolean isSelected, final boolean isSelectMode) {
        // The null check runs before getOverallStatus, which receives postData.
        Intrinsics.checkNotNullParameter(postData, "postData");
        this.postData = postData;
        this.isSelected = isSelected;
        this.isSelectMode = isSelectMode;
        this.isPostCompleted = (MediaUtilsKt.getOverallStatus(postData) == DownloadStatus.COMPLETED);
    }
}
