// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adbase;

import android.content.Context;
import android.view.View;

import adcallback.BannerListener;
import adsize.BannerSize;
import adunit.MediaField;

public abstract class BaseBanner {
    public final Context context;
    public MediaField config;
    public BannerSize size = BannerSize.ADAPTIVE;
    public BannerListener listener;

    public BaseBanner(Context context) {
        this.context = context;
    }

    public abstract void loadAd();

    public abstract View getView();

    public abstract void destroy();

    public void setAdSize(BannerSize size) {
        this.size = size;
    }
}
