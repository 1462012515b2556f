/*
 * Serves as the zero-argument initializer for Analytics' lazy field, returning the Firebase
 * Analytics instance. If that lookup throws, it prints the stack trace and returns null instead.
 */
package app.analytics2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.google.firebase.Firebase;

import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider extends Lambda implements Function0 {
    public static final FirebaseAnalyticsProvider INSTANCE = new FirebaseAnalyticsProvider();

    public FirebaseAnalyticsProvider() {
        // Zero is the function arity that Kotlin's Lambda base class expects for a Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        FirebaseAnalytics analytics;
        try {
            analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        }
        catch (Exception e) {
            e.printStackTrace();
            analytics = null;
        }

        return analytics;
    }
}
