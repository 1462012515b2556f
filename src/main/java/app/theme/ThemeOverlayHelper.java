package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import androidx.appcompat.R;

public class ThemeOverlayHelper {

    /**
     * Order matters: index 0 is android:theme and index 1 is the library theme attribute, and the
     * lookup below tries index 0 first.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_OVERLAY_ATTRS = {com.snapig.instagramdownloader.R.attr.materialThemeOverlay};

    /**
     * Applies the theme overlays declared in the attributes to the context.
     * <p>
     * 1. Checks for 'materialThemeOverlay' attribute (e.g., @style/ThemeOverlay.MyStyle).
     * 2. Checks for 'android:theme' or 'theme' attribute.
     * 3. Wraps the context with a ContextThemeWrapper if an overlay is found.
     *
     * @param context  The original context.
     * @param attrs    The attribute set from the XML.
     * @param defStyle The default style from Java (pass 0 if calling from standard constructor).
     * @param defRes   The default res from Java (pass 0 if calling from standard constructor).
     * @return The wrapped context, or the original one if no overlay applies.
     */
    @NonNull
    public static Context wrapWithOverlay(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle, @StyleRes int defRes) {
        // 1. Check for app:materialThemeOverlay
        TypedArray materialTypedArray = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS, defStyle, defRes);
        // A result of 0 means no overlay is declared in attrs, defStyle or defRes.
        int materialThemeOverlayId = materialTypedArray.getResourceId(0, 0);
        materialTypedArray.recycle();

        // Avoid recursive wrapping if the resolved context is already wrapped with this overlay
        boolean alreadyWrapped = context instanceof ContextThemeWrapper &&
                ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayId;

        Context newContext = context;

        // With no overlay, the theme attributes are never read, so android:theme alone leaves the
        // context unchanged.
        if (materialThemeOverlayId != 0 && !alreadyWrapped) {
            // Create a wrapper with this overlay on top of the current context
            newContext = new ContextThemeWrapper(context, materialThemeOverlayId);

            // 2. Check for explicit 'theme' or 'android:theme' attributes
            // The attribute might define a new theme context for the View itself.
            TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            // Read through the original context rather than the wrapper, so the overlay cannot
            // alter how these attributes resolve.
            int themeId = themeArray.getResourceId(0, 0);
            if (themeId == 0) {
                themeId = themeArray.getResourceId(1, 0);
            }
            themeArray.recycle();

            if (themeId != 0) {
                // Force is true, so the View's own theme overrides values the overlay set.
                newContext.getTheme().applyStyle(themeId, true);
            }
        }

        return newContext;
    }
}
