package app.analytics2;

import app.util.Lambda;

import app.functions.Function0;

import app.analyticsext.AnalyticsAccess;
import app.firebaseext.FirebaseEntry;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Supplies the value for Analytics.analyticsLazy.
 */
public final class FirebaseAnalyticsProvider extends Lambda implements Function0 {
    public static final FirebaseAnalyticsProvider INSTANCE = new FirebaseAnalyticsProvider();

    public FirebaseAnalyticsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        FirebaseAnalytics analytics;
        try {
            analytics = AnalyticsAccess.getAnalytics(FirebaseEntry.INSTANCE);
        }
        catch (Exception e) {
            e.printStackTrace();
            analytics = null;
        }

        return analytics;
    }
}
