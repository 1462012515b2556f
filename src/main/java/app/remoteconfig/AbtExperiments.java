/*
 * Holds the analytics connector provider and a name-keyed map of A/B testing instances that is
 * guarded by this object's lock. Construction only stores the provider and leaves the map empty.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;

public class AbtExperiments {

    /**
     * Every read or write must hold this instance's monitor, because HashMap has no internal
     * synchronization.
     */
    @GuardedBy("this")
    public final Map<String, FirebaseABTesting> listeners = new HashMap<>();
    public final Provider<AnalyticsConnector> analyticsProvider;

    /**
     * Outside tests, the constructor is meant to have package-private visibility (value 3).
     */
    @VisibleForTesting(otherwise = 3)
    public AbtExperiments(Context context, Provider<AnalyticsConnector> analyticsDeferred) {
        this.analyticsProvider = analyticsDeferred;
    }
}
