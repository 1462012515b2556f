/*
 * Builds a color filter that tints a drawable with the color its tint list gives for the
 * drawable's current state set, or returns null when no tint applies.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TintUtils {
    @Nullable
    public static PorterDuffColorFilter createTintFilter(@NonNull Drawable tint, @Nullable ColorStateList tintList, @Nullable PorterDuff.Mode tintMode) {
        if (tintList != null && tintMode != null) {
            // Fallback color used when the drawable's state set matches no entry in the tint list.
            int state = 0;
            return new PorterDuffColorFilter(tintList.getColorForState(tint.getState(), state), tintMode);
        }
        // Returns null when either the list or the mode is missing, since both are needed to build
        // the filter.
        return null;
    }
}
