/*
 * Builds the app-wide components once, when Android creates the process: onCreate publishes the
 * instance through the static shared field, then wires the cookie manager into the collection
 * manager and the downloader into the notification helper, so that construction order must hold.
 * It also points the static preference store at a private preferences file and creates the banner,
 * interstitial and app-open ad managers. A JSON config is parsed into floating-ad credentials,
 * which go with a right-edge placement to a lifecycle manager. Last, enable flags are set on the
 * ad and lifecycle managers.
 */
package com.garterix.instagram.downloader;

import ads.AdUnitIds;
import ads.DebugFlags;

import android.content.SharedPreferences;

import androidx.core.app.AndroidApp;
import androidx.multidex.MultiDexApplication;

import ads.AppOpenAdManager;

import banner.BannerAdManager;

import app.collection.CollectionManager;

import com.android.matrixad.ui.ShimmerLayout;
import com.garterix.instagram.downloader.activities.MainActivity;

import app.cookie.CookieManager2;

import kotlin.collections.CollectionsKt;
import credentials.Credentials;

import app.instagram2.InstagramDownloader;

import interstitial.InterstitialAdManager;

import java.util.List;

import lifecycle.AppLifecycleManager;

import app.notify.NotificationHelper;

import org.json.JSONObject;

import overlay.FloatingAdConfig;

import app.util2.PreferenceStore;

public final class BaseApplication extends MultiDexApplication {
    /**
     * Assigned at the start of onCreate, so it is null for any static caller that runs before the
     * application object is created.
     */
    public static BaseApplication shared;
    public static final Companion Companion = new Companion();

    /**
     * This and the three fields below stay null until onCreate assigns them; the getters return
     * them as they are.
     */
    public CollectionManager collectionManager;

    public CookieManager2 cookieManager;

    public InstagramDownloader downloader;

    public NotificationHelper notificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        shared = this;
        AndroidApp.init(this);
        setCookieManager(new CookieManager2(this));
        setDownloader(new InstagramDownloader(this));
        // Reads the cookie manager set two lines above; moving this before that line would pass
        // null.
        setCollectionManager(new CollectionManager(getCookieManager()));
        // Mode 0 is private to this app; the static reference lets PreferenceStore users read this
        // same file after this point.
        SharedPreferences sharedPreferences = getSharedPreferences("tiktok_download_pref", 0);
        PreferenceStore.sharedPreferences = sharedPreferences;
        // Needs the downloader created at the top of this method, so it must stay after that step.
        setNotificationHelper(new NotificationHelper(this, getDownloader()));
        // Handed to the lifecycle manager below as its list of activity classes.
        List activityClassList = CollectionsKt.listOf(MainActivity.class);
        BannerAdManager.instance = new BannerAdManager(this);
        InterstitialAdManager.instance = new InterstitialAdManager(this);
        AppOpenAdManager.instance = new AppOpenAdManager(this, AdUnitIds.get("snapig_app_open_ad_unit"));
        ShimmerLayout.setAnimationSupported(false);
        // Screen height in dp
        float screenHeightDp = getResources().getDisplayMetrics().heightPixels / getResources().getDisplayMetrics().density;
        String flyAdConfig = AdUnitIds.get("snapig_ad_fly_config");
        Credentials flyAdCredentials;
        // Any exception, such as malformed JSON or a missing key, falls back to three empty
        // strings so startup continues.
        try {
            JSONObject json = new JSONObject(flyAdConfig);
            String appKey = json.getString("appKey");
            String appSecret = json.getString("appSecret");
            String widgetId = json.getString("widgetId");
            flyAdCredentials = new Credentials(appKey, appSecret, widgetId);
        } catch (Exception e) {
            e.printStackTrace();
            flyAdCredentials = new Credentials("", "", "");
        }
        FloatingAdConfig config = new FloatingAdConfig();
        config.size = 80.0F;
        config.size = 80.0F;
        FloatingAdConfig.Edge edge = FloatingAdConfig.Edge.RIGHT;
        // Place the floating ad at two thirds of the screen height
        edge.offset = screenHeightDp * 2.0F / 3.0F;
        config.edge = edge;
        // The chained assignment stores the manager in its static instance field and keeps a local
        // reference for the flag below.
        AppLifecycleManager lifecycleManager = AppLifecycleManager.instance = new AppLifecycleManager(this, flyAdCredentials, activityClassList, config);
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
        // The ready and enabled flags are set only after the lifecycle manager has been created.
        if (appOpenAdManager != null) {
            appOpenAdManager.ready = true;
        }
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
        if (interstitialAdManager != null) {
            interstitialAdManager.enabled = true;
        }
        lifecycleManager.enabled = true;
        DebugFlags.enabled = true;
    }

    public final CollectionManager getCollectionManager() {
        return this.collectionManager;
    }

    public final CookieManager2 getCookieManager() {
        return this.cookieManager;
    }

    public final InstagramDownloader getDownloader() {
        return this.downloader;
    }

    public final NotificationHelper getNotificationHelper() {
        return this.notificationHelper;
    }

    public final void setCollectionManager(CollectionManager collectionManager) {
        this.collectionManager = collectionManager;
    }

    public final void setCookieManager(CookieManager2 cookieManager2) {
        this.cookieManager = cookieManager2;
    }

    public final void setDownloader(InstagramDownloader instagramDownloader) {
        this.downloader = instagramDownloader;
    }

    public final void setNotificationHelper(NotificationHelper notificationHelper) {
        this.notificationHelper = notificationHelper;
    }

    public static final class Companion {
        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }
    }
}
