/*
 * Immutable record of a notification's id, the item it tracks and an int progress, compared and
 * hashed on all three fields.
 */
package app.media.notify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class NotifyInfo {
    public final int notifyId;
    @NonNull
    public final String itemId;
    public final int progress;

    public NotifyInfo(int notifyId, @NonNull String itemId, int progress) {
        this.notifyId = notifyId;
        this.itemId = itemId;
        this.progress = progress;
    }

    @NonNull
    @Override
    public String toString() {
        return "NotifyInfo(notifyId=" + notifyId + ", itemId=" + itemId + ", progress=" + progress + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof NotifyInfo)) return false;
        if (notifyId != ((NotifyInfo) other).notifyId) return false;
        if (!Objects.equals(itemId, ((NotifyInfo) other).itemId)) return false;
        return progress == ((NotifyInfo) other).progress;
    }

    @Override
    public int hashCode() {
        // The hash starts from notifyId and folds in itemId, then progress: notifyId 1, itemId "a"
        // (97) and progress 50 give (31 * 1 + 97) * 31 + 50 = 4018.
        int result = notifyId;
        result = 31 * result + itemId.hashCode();
        result = 31 * result + progress;
        return result;
    }
}
