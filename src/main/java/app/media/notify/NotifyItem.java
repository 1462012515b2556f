/*
 * Immutable snapshot of one item's download state: its id, caption, a DownloadStatus, an int
 * progress, its InstaType and an optional thumbnail URL. The six-argument constructor delegates to
 * the seven-argument one, passing null for thumbnailBase64. equals and hashCode cover all seven
 * fields.
 */
package app.media.notify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import app.download.model.DownloadStatus;

public final class NotifyItem {
    @NonNull
    public final String notifyItemId;

    @NonNull
    public final String caption;

    @NonNull
    public final DownloadStatus status;

    /**
     * Progress is kept exactly as given; no range is checked.
     */
    public final int progress;

    @NonNull
    public final InstaType instaType;

    @Nullable
    public final String thumbnailUrl;

    @Nullable
    public final String thumbnailBase64;

    public NotifyItem(@NonNull String notifyItemId, @NonNull String caption, @NonNull DownloadStatus status, int progress, @NonNull InstaType instaType, @Nullable String thumbnailUrl, @Nullable String thumbnailBase64) {
        this.notifyItemId = notifyItemId;
        this.caption = caption;
        this.status = status;
        this.progress = progress;
        this.instaType = instaType;
        this.thumbnailUrl = thumbnailUrl;
        // the passed thumbnailBase64 is not stored; the field is always null
        this.thumbnailBase64 = null;
    }

    /** The form NotificationHelper builds: no base64 thumbnail. */
    public NotifyItem(@NonNull String notifyItemId, @NonNull String caption, @NonNull DownloadStatus status, int progress, @NonNull InstaType instaType, @Nullable String thumbnailUrl) {
        this(notifyItemId, caption, status, progress, instaType, thumbnailUrl, null);
    }

    @NonNull
    @Override
    public String toString() {
        return "NotifyItem(id=" + notifyItemId + ", caption=" + caption + ", status=" + status + ", progress=" + progress + ", instaType=" + instaType + ", thumbnailUrl=" + thumbnailUrl + ", thumbnailBase64=" + thumbnailBase64 + ')';
    }

    /**
     * status and instaType are compared with !=, that is by reference, which for the InstaType
     * enum equals value equality. The strings go through Objects.equals, which also handles the
     * nullable thumbnailUrl.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof NotifyItem)) return false;
        if (!Objects.equals(notifyItemId, ((NotifyItem) other).notifyItemId)) return false;
        if (!Objects.equals(caption, ((NotifyItem) other).caption)) return false;
        if (status != ((NotifyItem) other).status) return false;
        if (progress != ((NotifyItem) other).progress) return false;
        if (instaType != ((NotifyItem) other).instaType) return false;
        if (!Objects.equals(thumbnailUrl, ((NotifyItem) other).thumbnailUrl)) return false;
        if (!Objects.equals(thumbnailBase64, ((NotifyItem) other).thumbnailBase64)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // An enum's hashCode is identity-based, so instaType's term, and with it the whole hash,
        // can differ between process runs; it suits in-memory sets and maps, not storage.
        int result = notifyItemId.hashCode();
        result = 31 * result + caption.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + progress;
        result = 31 * result + instaType.hashCode();
        // A null thumbnailUrl contributes 0, and thumbnailBase64, null in every instance, also
        // contributes 0.
        result = 31 * result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode());
        result = 31 * result + (thumbnailBase64 == null ? 0 : thumbnailBase64.hashCode());
        return result;
    }
}
