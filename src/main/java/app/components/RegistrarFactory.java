/*
 * Supplies a Firebase ComponentFactory whose kind field picks which component create builds. Three
 * shared instances cover kinds 0, 1 and 2. Kinds 0 and 1 delegate to the transport and
 * installations registrars. Every other kind builds a UserAgentProvider from the registered
 * SetComponent set and one process-wide AdManager.
 */
package app.components;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

import app.library.AdManager;
import app.library.SetComponent;
import app.library.UserAgentProvider;

public final class RegistrarFactory implements ComponentFactory {

    public static final RegistrarFactory transportFactory = new RegistrarFactory(0);
    public static final RegistrarFactory installationsFactory = new RegistrarFactory(1);
    public static final RegistrarFactory sessionsFactory = new RegistrarFactory(2);
    /**
     * Set only in the constructor. Any value other than 0 or 1 takes the default branch of create.
     */
    public final int kind;

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                final Object result = TransportRegistrar.a(container);
                return result;
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                // The cast requires the container to be a ComponentContainer; the set holds every
                // registered SetComponent.
                final Set versions = ((ComponentContainer) container).setOf(SetComponent.class);
                // Shared instance, created lazily with double-checked locking
                AdManager adManager = AdManager.instance;
                if (adManager == null) {
                    synchronized (AdManager.class) {
                        // The field is read again under the lock so that a thread that lost the
                        // race reuses the instance another thread just stored, rather than making
                        // a second one.
                        adManager = AdManager.instance;
                        if (adManager == null) {
                            adManager = new AdManager(0);
                            AdManager.instance = adManager;
                        }
                    }
                }
                return new UserAgentProvider(versions, adManager);
        }
    }

    public RegistrarFactory(int kind) {
        this.kind = kind;
    }

}
