/*
 * Describes a move to the photo share screen, carrying a photo id and a flag saying whether the
 * move started from a preview. The static factory and the constructors all end in the same
 * immutable fields, and getArguments copies them into a Bundle for the destination. Equality needs
 * both the id and the flag to match, so the same photo opened with different flags gives two
 * unequal requests.
 */
package app.instagram2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

public final class SharePhotoFragmentDirections implements NavDirections {
    public final String photoId;
    public final boolean hasFromPreview;
    public final int actionId;

    public SharePhotoFragmentDirections(String photoId, boolean hasFromPreview) {
        this.photoId = photoId;
        this.hasFromPreview = hasFromPreview;
        this.actionId = R.id.action_global_sharePhotoFragment;
    }

    public SharePhotoFragmentDirections() {
        // The no-argument form yields an empty id with the flag false.
        this("", false);
    }

    /**
     * The share sheet opened from a preview's menu (hasFromPreview true hides its view button).
     */
    public static SharePhotoFragmentDirections navToSharePhoto(String photoId, boolean hasFromPreview) {
        // Only wraps the constructor and adds no checks or defaults of its own.
        return new SharePhotoFragmentDirections(photoId, hasFromPreview);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("photoId", this.photoId);
        // The flag goes in as a real boolean, so the destination must read it as a boolean under
        // this key.
        result.putBoolean("hasFromPreview", this.hasFromPreview);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ActionGlobalSharePhotoFragment(photoId=" + this.photoId + ", hasFromPreview=" + this.hasFromPreview + ')';
    }

    @Override
    public int hashCode() {
        // The flag adds 1 or 0 after scaling the id hash, so an empty id gives 1 when true and 0
        // when false.
        return this.photoId.hashCode() * 31 + (this.hasFromPreview ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharePhotoFragmentDirections)) {
            return false;
        } else {
            SharePhotoFragmentDirections that = (SharePhotoFragmentDirections)other;
            if (!Objects.equals(this.photoId, that.photoId)) {
                return false;
            } else if (this.hasFromPreview != that.hasFromPreview) {
                return false;
            } else {
                return true;
            }
        }
    }
}
