package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.snapig.instagramdownloader.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/** A class that computes "overlay" colors needed to represent elevated surfaces in Dark Mode. */
public class ElevationOverlayProvider
{
	/**
	 * 5.1 rounds to 5, out of an alpha range of 0 to 255, so the accent is drawn at roughly 2%
	 * opacity.
	 */
	public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005d);
	public final boolean enabled;
	public final float displayDensity;
	public final int overlayColor;
	public final int accentColor;
	public final int surfaceColor;

	public ElevationOverlayProvider(@NonNull Context context) {
		// Each attribute falls back to false or 0 when the theme leaves it unset, which leaves the
		// overlay disabled or its colors transparent.
		this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
		this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
		this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
		this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
		this.displayDensity = context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Blends the elevation overlay into the given background color when it is the theme's surface
	 * color. The overlay alpha grows with the elevation and is capped at 1.
	 */
	@ColorInt
	public int applyElevationOverlay(@ColorInt int backgroundColor, float elevation) {
		// If we need to apply an overlay with given parameters
		if (enabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == surfaceColor) {
			// Determine the overlay opacity needed to reach the desired surface color elevation
			float overlayAlphaFraction;
			// A non-positive density is excluded before it is used as a divisor, and zero
			// elevation means no overlay at all.
			if (displayDensity <= 0 || elevation <= 0.0F) {
				overlayAlphaFraction = 0.0F;
			} else {
				// With elevation equal to the density (1dp), log1p(1) is about 0.693, giving (4.5
				// * 0.693 + 2) / 100, about 0.051. The cap of 1 needs an enormous elevation.
				overlayAlphaFraction = Math.min(
						(4.5F * (float) Math.log1p(elevation / displayDensity) + 2F) / 100F, 1.0F);
			}
			// Track the original alpha
			int originalColorAlpha = Color.alpha(backgroundColor);
			// Draw the overlay on top of the background
			backgroundColor = MaterialColors.layer(
					ColorUtils.setAlphaComponent(backgroundColor, 255),
					overlayColor,
					overlayAlphaFraction);
			// If an accent color is provided
			if (overlayAlphaFraction > 0f && accentColor != Color.TRANSPARENT) {
				// Draw the accent at a low opacity on top of the background
				backgroundColor = ColorUtils.compositeColors(
						ColorUtils.setAlphaComponent(accentColor, ACCENT_ALPHA), backgroundColor);
			}
			// Reapply the original surface color alpha
			backgroundColor = ColorUtils.setAlphaComponent(backgroundColor, originalColorAlpha);
		}

		// Colors whose opaque form differs from the surface color are returned unchanged, as is
		// every color when the overlay is disabled.
		return backgroundColor;
	}
}
