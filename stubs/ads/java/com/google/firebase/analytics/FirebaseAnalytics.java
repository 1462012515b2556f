// Stand-in for Firebase Analytics (firebase-analytics): only the members the app calls; events go to the log.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Writes "name params" to the log under the tag "FA", where the SDK would queue the event. */
    public void logEvent(String name, Bundle params) {
        Log.i("FA", name + " " + params);
    }
}
