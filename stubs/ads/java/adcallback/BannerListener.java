// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adcallback;

public interface BannerListener {
    void onLoaded();

    void onFailed();

    void onClick();

    void onOpened();

    void onClosed();

    void onImpression();
}
