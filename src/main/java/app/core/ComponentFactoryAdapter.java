/*
 * Holds two untyped objects whose meaning depends on which interface method is called: create
 * reads them as a trace section name and a Firebase Component, while then reads them as a
 * ConfigCacheClient and a ConfigContainer. For a given instance only the method that matches the
 * constructor's arguments can succeed; the other fails its casts with ClassCastException.
 */
package app.core;

import android.os.Trace;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * ComponentFactory gọi factory của một Component bên trong một Trace section.
 * Một SuccessContinuation dùng chung gọi ConfigCacheClient với ConfigContainer.
 */
public final class ComponentFactoryAdapter implements ComponentFactory, SuccessContinuation {

    public final Object primary;
    public final Object secondary;

    public ComponentFactoryAdapter(Object component, Object factory) {
        this.primary = component;
        this.secondary = factory;
    }

    @Override
    public Object create(ComponentContainer container) {
        String string = (String) this.primary;
        Component component = (Component) this.secondary;
        // The finally block ends the trace section even when the wrapped factory throws, so
        // beginSection and endSection stay paired on this thread.
        try {
            Trace.beginSection(string);
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public Task then(Object obj) {
        ConfigCacheClient client = (ConfigCacheClient) this.primary;
        ConfigContainer configContainer = (ConfigContainer) this.secondary;
        return ConfigCacheClient.a(client, configContainer);
    }
}
