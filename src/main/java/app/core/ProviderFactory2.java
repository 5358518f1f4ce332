/*
 * Wraps a ProviderImpl for the given component and binding id in Dagger's DoubleCheck, so the
 * value is created on the first request and the same instance is returned after that.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public abstract class ProviderFactory2 {
    public static Provider createProvider(ApplicationComponent component, int id) {
        return DoubleCheck.provider(new ProviderImpl(component, id));
    }
}
