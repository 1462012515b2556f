package ha;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each page load progress (0 to 100) to onProgress.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final Function1<Integer, Unit> onProgress;

    public ProgressChromeClient(Function1<Integer, Unit> onProgress) {
        this.onProgress = onProgress;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.onProgress.invoke(newProgress);
    }
}
