// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package gif;

import android.content.Context;
import android.view.View;

/** GIF player of the floating ad; it decodes nothing, so getStatus() reports failure and a still image is shown. */
public class GifView extends View {
    public boolean animating;
    public Thread animationThread;

    public GifView(Context context) {
        super(context);
    }

    public void setBytes(byte[] bytes) {
    }

    public int getStatus() {
        return 1;
    }

    public void startAnimation() {
    }
}
