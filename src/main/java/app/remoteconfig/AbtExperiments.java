package app.remoteconfig;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import app.listener.ExperimentListener;

import inject.Value;

import java.util.HashMap;
import java.util.Map;

public class AbtExperiments {

    /**
     * Hold this object's lock when reading or changing the map.
     */
    @GuardedBy("this")
    public final Map<String, com.google.firebase.abt.a_2> listeners = new HashMap<>();
    public final Value<ExperimentListener> analyticsProvider;

    /**
     * Outside tests, treat this constructor as package-private; the context argument is not
     * stored.
     */
    @VisibleForTesting(otherwise = 3)
    public AbtExperiments(Context context, Value<ExperimentListener> analyticsDeferred) {
        this.analyticsProvider = analyticsDeferred;
    }
}
