/*
 * Makes a FrameLayout usable as a CircularRevealWidget, so it can be passed to code that expects
 * one, such as the reveal animator factory and listener in this package. Drawing and opacity go
 * straight to the frame layout's own implementations, so no reveal clipping or scrim is applied.
 * Every reveal-state, scrim, overlay and cache method throws NullPointerException and stores
 * nothing.
 */
package circularreveal;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import java.util.Objects;

/**
 * A {@link FrameLayout} implementing {@link CircularRevealWidget}. Drawing and opacity pass
 * through to the frame layout; the other reveal methods throw.
 */
public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {

    protected CircularRevealFrameLayout() {
        super(null);
    }

    @Override
    public void buildCircularRevealCache() {
        // Objects.requireNonNull(null) raises the NullPointerException itself.
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public void destroyCircularRevealCache() {
        Objects.requireNonNull(null);
        throw null;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Gives the same result as draw, because both go straight to FrameLayout drawing; this
     * delegate hook adds no reveal clipping.
     */
    @Override
    public void actualDraw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        return super.isOpaque();
    }

    /**
     * Same result as isOpaque, because opacity here never depends on reveal state.
     */
    @Override
    public boolean actualIsOpaque() {
        return super.isOpaque();
    }

    @Override
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        throw null;
    }

    @Nullable
    @Override
    public RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }
}
