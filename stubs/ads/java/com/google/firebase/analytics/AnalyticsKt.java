// Stand-in for Firebase Analytics (firebase-analytics): only the members the app calls; events go to the log.
package com.google.firebase.analytics;

import com.google.firebase.Firebase;

/** The ktx accessor Firebase.analytics. */
public final class AnalyticsKt {
    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.INSTANCE;
    }
}
