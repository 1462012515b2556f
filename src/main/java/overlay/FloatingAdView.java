/*
 * Shows one ad creative in a FrameLayout that stacks a full-size GifView, a full-size ImageView
 * and a small label at bottom center. setBytes first hands the bytes to the GifView and, if its
 * status reports failure, decodes them as a bitmap instead, making only the matching child
 * visible. GIF playback is started on attach and after a successful load, and stopped on detach by
 * clearing the GifView's animating flag and interrupting its animation thread.
 */
package overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.snapig.instagramdownloader.R;

import gif.GifView;

public class FloatingAdView extends FrameLayout {

    public GifView gifView;
    public ImageView imageView;
    public ImageView labelView;

    public FloatingAdView(Context context) {
        super(context);
        this.gifView = new GifView(context);
        this.addView(this.gifView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.imageView = new ImageView(context);
        this.addView(this.imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.labelView = new ImageView(context);
        this.labelView.setImageResource(R.drawable.ad_fly_ad_lablel);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.addView(this.labelView, lp);
        // The label stays hidden until setBytes has supplied content.
        this.labelView.setVisibility(View.INVISIBLE);
    }

    public void startLoading() {
        GifView view = this.gifView;
        view.animating = true;
        view.startAnimation();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.startLoading();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GifView view = this.gifView;
        view.animating = false;
        Thread thread = view.animationThread;
        // The thread is null if playback never started; the reference is cleared after
        // interrupting.
        if (thread != null) {
            thread.interrupt();
            view.animationThread = null;
        }
    }

    public void setBytes(byte[] bytes) {
        this.gifView.setBytes(bytes);
        // A status other than 0 means the bytes could not be played as a GIF
        if (this.gifView.getStatus() != 0) {
            this.setImageByte(bytes);
        } else {
            this.gifView.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.INVISIBLE);
            this.startLoading();
        }
        // The label is shown whichever path displayed the bytes.
        if (this.labelView != null) {
            this.labelView.setVisibility(View.VISIBLE);
        }
    }

    private void setImageByte(byte[] bytes) {
        this.gifView.setVisibility(View.INVISIBLE);
        this.imageView.setVisibility(View.VISIBLE);
        try {
            // decodeByteArray returns null for data it can't decode, in which case the ImageView
            // stays visible with whatever image it already had.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                this.imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
