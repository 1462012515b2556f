// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package lifecycle;

import android.os.Handler;

import ads.Result;

/** A floating-ad image download: the ad's config, and the refresh posted when it has been shown. */
public class DownloadRequest {
    public Result config;
    public Handler handler;
    public Runnable refreshTask;
}
