package ha;

import com.garterix.instagram.downloader.ui.InstagramWebView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Runs a page script's download click on the UI thread: kind 1 a post, 0 a story, 2 several posts,
 * whose links the script sends as one JSON array text.
 */
public final class DownloadClickRunnable implements Runnable {
    public final String url;
    public final InstagramWebView view;
    public final int kind;

    public DownloadClickRunnable(String url, InstagramWebView view, int kind) {
        this.url = url;
        this.view = view;
        this.kind = kind;
    }

    public DownloadClickRunnable(InstagramWebView view, String urls) {
        this(urls, view, 2);
    }

    @Override
    public final void run() {
        InstagramWebView.Listener listener = this.view.listener;
        // Without a listener, or with no link, the click is dropped.
        if (listener == null || this.url == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                listener.onDownloadStoryClicked(this.url, 0);
                return;
            case 1:
                listener.onDownloadPostClicked(this.url);
                return;
            default:
                ArrayList<String> urls = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(this.url);
                    for (int i = 0; i < array.length(); i++) {
                        urls.add(array.getString(i));
                    }
                } catch (JSONException e) {
                    return;
                }
                listener.onDownloadMultiPostClicked(urls);
        }
    }
}
