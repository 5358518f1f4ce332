/*
 * Wraps ServiceLoader lookup of SLF4J service providers as a PrivilegedAction bound to one class
 * loader.
 */
package app.core;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.spi.SLF4JServiceProvider;

public final class ServiceProviderLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceProviderLoaderAction(ClassLoader classLoader2) {
        this.classLoader = classLoader2;
    }

    @Override
    public final Object run() {
        // ServiceLoader finds and creates providers lazily as the result is iterated, not in this
        // call.
        return ServiceLoader.load(SLF4JServiceProvider.class, this.classLoader);
    }
}
