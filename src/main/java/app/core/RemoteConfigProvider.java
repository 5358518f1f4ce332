/*
 * Firebase Provider whose get returns null for every kind; the default branch reads
 * RemoteConfigComponent.a before returning.
 */
package app.core;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class RemoteConfigProvider implements Provider {
    public final int kind;

    public RemoteConfigProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                int i = RemoteConfigComponent.a;
                return null;
        }
    }
}
