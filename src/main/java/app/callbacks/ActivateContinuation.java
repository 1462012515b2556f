/*
 * Serves two unrelated callback roles through one set of fields, and which one works depends on
 * the constructor used. Built with a NavController and a NavigationView, it navigates to the
 * destination of a selected drawer item through NavigationUI. Built with a ConfigCacheClient, a
 * flag and a ConfigContainer, it runs as a task success continuation. That continuation returns a
 * completed task holding the container and, when the flag is set, also stores such a task in the
 * client's field c.
 */
package app.callbacks;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Map;
import java.util.Objects;

public final class ActivateContinuation implements NavigationView.OnNavigationItemSelectedListener, SuccessContinuation {
    public final Object navController;
    public final Object itemIdRes;
    public final boolean listener;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Works only on instances from the NavController constructor; on the other role the cast
        // throws ClassCastException.
        return NavigationUI.onNavDestinationSelected(item, (NavController) this.navController);
    }

    @Override
    public Task then(Object obj) {
        ConfigCacheClient handler = (ConfigCacheClient) this.navController;
        boolean shouldCache = this.listener;
        ConfigContainer fetchedConfigs = (ConfigContainer) this.itemIdRes;
        Void it = (Void) obj;
        Map<String, ConfigCacheClient> map = ConfigCacheClient.d;
        Objects.requireNonNull(handler);
        // The store happens while holding the client's monitor; with the flag false the client is
        // not touched and only the result is built.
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

    public ActivateContinuation(ConfigCacheClient handler, boolean shouldCache, ConfigContainer configs) {
        this.navController = handler;
        this.listener = shouldCache;
        this.itemIdRes = configs;
    }
}
