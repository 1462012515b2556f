/*
 * Drives a draggable floating ad inside an overlay root. The constructor builds the
 * OverlayContainer and a RemoveZone bound to it, and registers itself as the zone's listener.
 * onTouch handles each touch on the ad: it shows the remove bar on press and moves the ad through
 * layoutParams margins while dragging. On release it either hides the ad when dropped over the
 * bottom band or snaps it to the nearest edge with a short ValueAnimator, whose
 * MarginAnimatorListener writes back into the same layoutParams. layoutParams, containerWidth and
 * containerHeight must be set before a move or release arrives, since onTouch reads them
 * unchecked.
 */
package overlay;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

@SuppressLint("ClickableViewAccessibility")
public class FloatingAdController implements View.OnTouchListener, RemoveZone.OnRemoveListener {
    public final Application application;
    public final FloatingAdConfig config;
    public final OverlayContainer container;
    public final RemoveZone removeZone;
    public final GestureDetector gestureDetector;
    /**
     * True while adView is taken to be in the container root; hide() acts only when it is set.
     */
    public boolean attached = false;
    /**
     * Raw screen coordinates of the previous event, so each move adds only the delta since then.
     */
    public final PointF lastTouch = new PointF();
    public int containerWidth;
    public int containerHeight;
    public FloatingAdView adView;
    public FrameLayout.LayoutParams layoutParams;
    public ValueAnimator animator;

    public FloatingAdController(Application application, FloatingAdConfig config) {
        this.application = application;
        this.config = config;
        this.container = new OverlayContainer(application);
        this.removeZone = new RemoveZone(application, this.container);
        this.removeZone.listener = this;
        // onTouch always returns true, so the ad's own click handling never sees the events; a
        // confirmed single tap is turned into performClick here instead.
        this.gestureDetector = new GestureDetector(application, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (FloatingAdController.this.adView != null) {
                    FloatingAdController.this.adView.performClick();
                }
                return true;
            }
        });
    }

    public void hide() {
        if (this.attached) {
            boolean removed;
            try {
                this.container.root.removeView(this.adView);
                removed = true;
            } catch (Exception e) {
                e.printStackTrace();
                removed = false;
            }
            // adView is cleared in both cases, while attached is cleared only when removeView
            // returned normally.
            if (removed) {
                this.attached = false;
            }
            this.adView = null;
        }
    }

    public void updateLayout() {
        // Pushes the current layoutParams to the view so margin changes from drags or the snap
        // animation take effect; does nothing once hide() has cleared adView.
        if (this.adView != null && this.layoutParams != null) {
            try {
                this.adView.setLayoutParams(this.layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stops any running snap so it doesn't overwrite the margins the finger is now setting.
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.gestureDetector.onTouchEvent(event);
        // Show the remove zone while dragging; dropping the ad over it hides the ad
        RemoveZone zone = this.removeZone;
        float touchY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The bar is added only if not already shown, and visible is set only if adding
                // succeeded.
                if (!zone.visible && zone.overlay.addToContainer(zone.removeLayout, zone.removeParams)) {
                    zone.visible = true;
                }
                // The icon is fully opaque when the finger is inside the bottom band of
                // removeThreshold pixels, else 0.7; with screenHeight 1920 and threshold 126 that
                // means touchY above 1794.
                zone.removeIcon.setAlpha(touchY > zone.screenHeight - zone.removeThreshold ? 1f : 0.7f);
                break;
            case MotionEvent.ACTION_MOVE:
                zone.removeIcon.setAlpha(touchY > zone.screenHeight - zone.removeThreshold ? 1f : 0.7f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zone.visible) {
                    boolean removed;
                    try {
                        zone.overlay.root.removeView(zone.removeLayout);
                        removed = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        removed = false;
                    }
                    if (removed) {
                        zone.visible = false;
                    }
                }
                // listener is this controller, set in the constructor, so the cast holds; hiding
                // clears adView, so the snap started below still runs but updateLayout no longer
                // applies it.
                if (zone.listener != null && touchY > zone.screenHeight - zone.removeThreshold) {
                    ((FloatingAdController) zone.listener).hide();
                }
                break;
            default:
                break;
        }
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastTouch.set(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - this.lastTouch.x;
                float dy = y - this.lastTouch.y;
                FrameLayout.LayoutParams p = this.layoutParams;
                float left = p.leftMargin + dx;
                float top = p.topMargin + dy;
                int width = p.width;
                int height = p.height;
                // Right and bottom limits are applied before the zero limits, so an ad larger than
                // the container ends at 0; width 200 in a 1080 container with left 950 gives 880.
                if (left + width > this.containerWidth) {
                    left = this.containerWidth - width;
                }
                if (top + height > this.containerHeight) {
                    top = this.containerHeight - height;
                }
                if (top <= 0) {
                    top = 0;
                }
                if (left <= 0) {
                    left = 0;
                }
                p.leftMargin = (int) left;
                p.topMargin = (int) top;
                updateLayout();
                this.lastTouch.set(x, y);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (this.animator != null) {
                    this.animator.cancel();
                }
                FrameLayout.LayoutParams params = this.layoutParams;
                int leftMargin = params.leftMargin;
                int topMargin = params.topMargin;
                int distanceH = leftMargin;
                int distanceV = topMargin;
                // Each distance becomes the gap to the nearer side on its axis; in 1080x1920 with
                // margins 900 and 600, distanceH is 180 and distanceV 600.
                if (distanceH > this.containerWidth / 2) {
                    distanceH = this.containerWidth - distanceH;
                }
                if (distanceV > this.containerHeight / 2) {
                    distanceV = this.containerHeight - distanceV;
                }
                FloatingAdConfig.Edge edge;
                // The ad snaps along the axis where it is closer to a side: above, 180 is not
                // greater than 600, so leftMargin animates from 900 to 1080 minus the width, the
                // RIGHT edge.
                if (distanceH > distanceV) {
                    edge = topMargin > this.containerHeight / 2 ? FloatingAdConfig.Edge.BOTTOM : FloatingAdConfig.Edge.TOP;
                    this.animator = ValueAnimator.ofInt(this.layoutParams.topMargin, edge == FloatingAdConfig.Edge.TOP ? 0 : this.containerHeight - this.layoutParams.height);
                } else {
                    edge = leftMargin > this.containerWidth / 2 ? FloatingAdConfig.Edge.RIGHT : FloatingAdConfig.Edge.LEFT;
                    this.animator = ValueAnimator.ofInt(this.layoutParams.leftMargin, edge == FloatingAdConfig.Edge.LEFT ? 0 : this.containerWidth - this.layoutParams.width);
                }
                // Each frame goes through MarginAnimatorListener, which sets the margin for the
                // chosen edge and calls updateLayout.
                this.animator.setDuration(150L);
                this.animator.addUpdateListener(new MarginAnimatorListener(this, edge));
                this.animator.start();
                return true;
            default:
                break;
        }
        return true;
    }

    /**
     * Rounds to nearest for positive inputs: 2 dp at density 2.75 gives 5.5 + 0.5 = 6.0, so 6 px.
     */
    public final int dpToPx(float dip) {
        float density = this.application.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
