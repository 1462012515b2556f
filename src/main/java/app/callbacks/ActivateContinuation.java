package app.callbacks;

import androidx.navigation.NavController;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;

import java.util.Map;
import java.util.Objects;

/**
 * The two constructors fill the same fields. Only the remote-config constructor's arguments fit
 * the casts in then(), and the navigation one makes it throw ClassCastException.
 */
public final class ActivateContinuation implements NavigationView.a_2, SuccessContinuation {
    public final Object navController;
    public final Object itemIdRes;
    public final boolean listener;

    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.navController;
        boolean shouldCache = this.listener;
        com.google.firebase.remoteconfig.internal.b_2 fetchedConfigs = (com.google.firebase.remoteconfig.internal.b_2) this.itemIdRes;
        Void it = (Void) obj;
        Map<String, com.google.firebase.remoteconfig.internal.a_2> map = com.google.firebase.remoteconfig.internal.a_2.d;
        // A null handler fails here, before any caching.
        Objects.requireNonNull(handler);
        // With caching on, handler.c is set under the handler's monitor, so other code holding
        // that monitor sees the new value. Either way the caller gets a completed task holding the
        // same configs.
        if (shouldCache) {
            synchronized (handler) {
                handler.c = Tasks.forResult(fetchedConfigs);
            }
        }
        return Tasks.forResult(fetchedConfigs);
    }

    public ActivateContinuation(NavController navController, boolean shouldCache, NavigationView itemIdRes) {
        this.navController = navController;
        this.listener = shouldCache;
        this.itemIdRes = itemIdRes;
    }

    public ActivateContinuation(com.google.firebase.remoteconfig.internal.a_2 handler, boolean shouldCache, com.google.firebase.remoteconfig.internal.b_2 configs) {
        this.navController = handler;
        this.listener = shouldCache;
        this.itemIdRes = configs;
    }
}
