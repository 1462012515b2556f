/*
 * Acts as one component factory whose kind field selects what create builds from the container.
 * Kind 0 delegates to the A/B testing registrar, kind 1 builds a heartbeat controller, and any
 * other kind delegates to the remote config registrar. The three shared constants carry kinds 0, 1
 * and 2.
 */
package app.remoteconfig;

import android.content.Context;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import app.heartbeat.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentRegistrar implements ComponentFactory {
    public final int kind;
    public static final ComponentRegistrar ABT = new ComponentRegistrar(0);
    public static final ComponentRegistrar FIREBASE_ANALYTICS = new ComponentRegistrar(1);
    public static final ComponentRegistrar REMOTE_CONFIG = new ComponentRegistrar(2);

    public ComponentRegistrar(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                // Assumes the container is a ComponentContainer; any other type throws
                // ClassCastException.
                ComponentContainer dependencyContainer = (ComponentContainer) componentContainer;
                // Context is resolved at once, while HeartBeatInfo is passed on as a provider, so
                // it is fetched only when the controller asks for it.
                return new HeartBeatController(dependencyContainer.get(Context.class), dependencyContainer.getProvider(HeartBeatInfo.class));
            // This branch is reached for kind 2 and for any other value not listed above.
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }
}
