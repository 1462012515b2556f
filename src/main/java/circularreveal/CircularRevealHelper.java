package circularreveal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.math.MathUtils;

/** Handles all operations regarding circular reveal functionality on behalf of supplied views. */
public class CircularRevealHelper {
    public final DrawDelegate delegate;
    @Nullable public CircularRevealWidget.RevealInfo revealInfo;
    @Nullable public Drawable overlayDrawable;
    @NonNull public final View view;

    @NonNull public final Paint scrimPaint;

    /**
     * delegate must also be a View, or the cast throws ClassCastException. setWillNotDraw(false)
     * makes draw run even without a background, which the scrim and overlay need.
     */
    public CircularRevealHelper(DrawDelegate delegate) {
        this.delegate = delegate;
        view = (View) delegate;
        view.setWillNotDraw(false);
        new Path();
        new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

        // The scrim starts fully transparent.
        scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scrimPaint.setColor(Color.TRANSPARENT);
    }

    public void draw(@NonNull Canvas canvas) {
        if (hasFiniteReveal()) {
            delegate.actualDraw(canvas);
            if (isScrimVisible()) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
            }
        } else {
            delegate.actualDraw(canvas);

            if (isScrimVisible()) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
            }
        }

        // The overlay is drawn last, above the content and the scrim. It needs reveal info to find
        // its center.
        if (overlayDrawable != null && revealInfo != null) {
            // First, let's get bounds from overlay drawable.
            Rect bounds = overlayDrawable.getBounds();

            // Since the drawable bounds are probably smaller than what's needed we take the
            // difference between what's needed in order to center the drawable on the reveal
            // bounds.
            float horizontalOffset = revealInfo.centerX - bounds.width() / 2f;
            // e.g. centerX 100 and a bounds width of 40 give an offset of 80, so the drawable
            // spans 80 to 120, centered on 100.
            float verticalOffset = revealInfo.centerY - bounds.height() / 2f;

            // To translate the drawable within the real canvas, we can simply use the top/left
            // coordinates of the offsets.
            canvas.translate(horizontalOffset, verticalOffset);

            // After drawing, don't forget to invert the previous transitions.
            overlayDrawable.draw(canvas);
            // Undoing the translation leaves the canvas as it was found for whatever the caller
            // draws next.
            canvas.translate(-horizontalOffset, -verticalOffset);
        }
    }

    /**
     * Scrim should only be drawn if background is visible or changed. Default is transparent
     * background so avoid scrim for default.
     */
    public final boolean isScrimVisible() {
        return Color.alpha(scrimPaint.getColor()) != 0;
    }

    public boolean isOpaque() {
        // A finite reveal shows only part of the view, so only a full or absent reveal can report
        // opaque.
        return delegate.actualIsOpaque() && !hasFiniteReveal();
    }

    /**
     * Copies the given reveal info; a radius that already covers the whole view is stored as
     * {@link Float#MAX_VALUE}.
     */
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        // Null clears the reveal: hasFiniteReveal becomes false and the view draws in full.
        if (revealInfo == null) {
            this.revealInfo = null;
        } else {
            // The values are copied into a stored instance, so the caller's object is never kept
            // and later edits to it have no effect here.
            if (this.revealInfo == null) {
                this.revealInfo = new CircularRevealWidget.RevealInfo(
                        revealInfo.centerX, revealInfo.centerY, revealInfo.radius);
            } else {
                this.revealInfo.centerX = (revealInfo.centerX);
                this.revealInfo.centerY = (revealInfo.centerY);
                this.revealInfo.radius = (revealInfo.radius);
            }

            float maxRadius = calculateMaxRadius(revealInfo);
            // The 0.0001 margin absorbs float rounding, e.g. 99.99995 against a max of 100 counts
            // as full. The radius is stored as MAX_VALUE so it stays full after the view is
            // resized.
            if (revealInfo.radius + 0.0001F >= maxRadius) {
                this.revealInfo.radius = (Float.MAX_VALUE);
            }
        }

        // This invalidates on every call, including when the reveal is cleared.
        view.invalidate();
    }

    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        // RevealInfo lets out edit access to information that is used internally for
        // animation/invalidation purposes. To protect from unsafe/unintentional behavior, just
        // return a copy.
        if (revealInfo == null) {
            return null;
        }

        CircularRevealWidget.RevealInfo revealInfo = new CircularRevealWidget.RevealInfo(
                this.revealInfo.centerX, this.revealInfo.centerY, this.revealInfo.radius);
        // Turns the MAX_VALUE marker back into calculateMaxRadius for the current size, so callers
        // never see the marker.
        if (revealInfo.radius == Float.MAX_VALUE) {
            revealInfo.radius = (calculateMaxRadius(revealInfo));
        }
        return revealInfo;
    }

    /**
     * This reads width and height at call time, so it returns a different value before layout or
     * after a resize.
     */
    public final float calculateMaxRadius(@NonNull CircularRevealWidget.RevealInfo revealInfo) {
        return MathUtils.distanceToFurthestCorner(
                revealInfo.centerX,
                revealInfo.centerY,
                0,
                0,
                view.getWidth(),
                view.getHeight());
    }

    public final boolean hasFiniteReveal() {
        // MAX_VALUE is the full-reveal marker written by setRevealInfo.
        return revealInfo != null && revealInfo.radius != Float.MAX_VALUE;
    }

    @ColorInt
    public int getScrimColor() {
        return scrimPaint.getColor();
    }

    /** Lets the helper call the view's own draw and opacity implementations. */
    public interface DrawDelegate {
        void actualDraw(Canvas canvas);

        boolean actualIsOpaque();
    }
}
