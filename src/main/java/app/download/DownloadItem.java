/*
 * Mutable record for one download: fixed identity fields (id, url, video flag, optional cookies)
 * plus a status and progress that change as the download runs. DownloadManager creates these as
 * PENDING with zero progress and an empty output path, copies queued ones when it reports, and
 * matches items by itemId rather than by equals, which compares all eight fields.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

import app.download.model.DownloadStatus;

public final class DownloadItem {

    public final String itemId;
    public final String url;
    public final boolean isVideo;
    public final String cookies;

    /**
     * Volatile, so a status written on one thread is seen by readers on others; soFar, total and
     * outputFile have no such guarantee.
     */
    public volatile DownloadStatus status;
    public long soFar;
    public long total;
    public String outputFile;

    /**
     * Id, url, status and outputFile must be non-null and fail the null check otherwise; cookies
     * may be null, and equals, hashCode and toString all accept that.
     */
    public DownloadItem(String itemId, String url, boolean isVideo, String cookies, DownloadStatus status, long soFar, long total, String outputFile) {
        Intrinsics.checkNotNull(itemId, "id");
        Intrinsics.checkNotNull(url, "url");
        Intrinsics.checkNotNull(status, "status");
        Intrinsics.checkNotNull(outputFile, "outputFile");
        this.itemId = itemId;
        this.url = url;
        this.isVideo = isVideo;
        this.cookies = cookies;
        this.status = status;
        this.soFar = soFar;
        this.total = total;
        this.outputFile = outputFile;
    }

    /** Bytes so far as a percentage of the total; 0 while the total is unknown. */
    public final int percentOf() {
        // Example: soFar 512 and total 2048 give 51200 / 2048 = 25. The multiply is done in long,
        // so large byte counts do not overflow before the division, and a zero or negative total
        // returns 0.
        return this.total > 0 ? (int) (this.soFar * 100 / this.total) : 0;
    }


    /**
     * Value equality over every field, so two items with the same id but different progress or
     * status are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadItem)) {
            return false;
        }
        DownloadItem downloadItem = (DownloadItem) other;
        if (!Intrinsics.areEqual(this.itemId, downloadItem.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, downloadItem.url)) {
            return false;
        }
        if (this.isVideo != downloadItem.isVideo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookies, downloadItem.cookies)) {
            return false;
        }
        if (this.status != downloadItem.status) {
            return false;
        }
        if (this.soFar != downloadItem.soFar) {
            return false;
        }
        if (this.total != downloadItem.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputFile, downloadItem.outputFile)) {
            return false;
        }
        return true;
    }


    public int hashCode() {
        // Chain with multiplier 31 over the same fields, in the same order, as equals.
        int urlHash = (this.itemId.hashCode() * 31 + this.url.hashCode()) * 31;
        boolean video = this.isVideo;
        int result = 0;
        // The video flag adds 1 or 0.
        int hash = (urlHash + (video ? 1 : 0)) * 31;

        String cookies = this.cookies;
        // A null cookies string adds 0.
        if (cookies != null) {
            result = cookies.hashCode();
        }
        int result2 = (hash + result) * 31;

        int statusHash = (result2 + this.status.hashCode()) * 31;

        long soFarValue = this.soFar;
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does.
        int soFarLength = (int) (soFarValue ^ (soFarValue >>> 32));
        long totalValue = this.total;
        return this.outputFile.hashCode() + ((((statusHash + soFarLength) * 31) + ((int) ((totalValue >>> 32) ^ totalValue))) * 31);
    }


    /**
     * Produces "DownloadItem(id=..., url=..., ...)" with every field; null cookies appear as
     * "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DownloadItem(id=");
        sb.append(this.itemId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", isVideo=");
        sb.append(this.isVideo);
        sb.append(", cookies=");
        sb.append(this.cookies);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", soFar=");
        sb.append(this.soFar);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", outputFile=");
        return sb.append(this.outputFile).append(')').toString();
    }
}
