/*
 * Builds a native ad loader for each ad unit the AdManager registry asks for, and starts it at
 * once. The listener, refresh interval and visibility checker held here are copied onto each
 * loader when it is created, so they must be set before loading begins, and later changes reach
 * only loaders made afterwards. destroy tears down the loader the registry currently holds.
 */
package nativead;

import android.content.Context;

import java.util.List;

import ads.AdLoader;
import ads.AdManager;
import ads.AdSource;
import content.NativeAdLoadListener;
import events.AdEventListener;
import nativeloader.FacebookNativeLoader;
import nativeloader.GoogleNativeLoader;
import nativeloader.MatrixNativeLoader;
import nativeloader.NativeAdLoader;
import adunit.MediaField;

public class NativeAdController implements AdSource {

    public final Context context;
    public final AdManager registry;
    public List<MediaField> adUnits;
    public AdEventListener adListener;

    public NativeAdLoadListener contentListener;
    public int refreshInterval;
    public NativeAdLoader.VisibilityChecker visibilityChecker;

    public NativeAdController(Context context) {
        this.context = context;
        this.registry = new AdManager(this);
    }

    @Override
    public AdLoader createController(MediaField media) {
        NativeAdLoader adLoader = null;

        // Ordinals 0, 1, 2 and 4 each pick a loader class; any other ordinal, 3 included, leaves
        // adLoader null, and null is returned.
        switch (media.network.ordinal()) {
            case 0:
                adLoader = new FacebookNativeLoader(context);
                break;
            case 1:
                adLoader = new MatrixNativeLoader(context);
                break;
            case 2:
                adLoader = new com.android.matrixad.formats.nativeads.loader.MobPubNativeLoader(context);
                break;
            case 4:
                adLoader = new GoogleNativeLoader(context);
                break;
            default:
        }

        if (adLoader != null) {
            adLoader.adUnit = media;
            adLoader.loadListener = contentListener;
            adLoader.refreshInterval = refreshInterval;
            adLoader.visibilityChecker = visibilityChecker;
        }
        return adLoader;
    }

    @Override
    public void setController(AdLoader controller) {
        controller.loadAd();
    }

    public void destroy() {
        // Does nothing when the registry holds no NativeAdLoader.
        NativeAdLoader current = registry.getAd(NativeAdLoader.class);
        if (current != null) {
            current.destroy();
        }
    }

    @Override
    public AdEventListener getAdListener() {
        return adListener;
    }

    @Override
    public List<MediaField> getAdUnits() {
        return adUnits;
    }
}
