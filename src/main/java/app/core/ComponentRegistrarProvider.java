package app.core;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

/**
 * Provider that returns the ComponentRegistrar given at construction, the same instance on every
 * get call.
 */
public final class ComponentRegistrarProvider implements Provider {
    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return this.registrar;
    }
}
