/*
 * Provider whose result depends on kind: kind 0 returns Collections.emptySet(), an immutable empty
 * set, and any other kind returns GaugeManager.b().
 */
package app.core;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.Collections;

public final class ProviderFactory implements Provider {
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        switch (i) {
            case 0:
                return Collections.emptySet();
            default:
                return GaugeManager.b();
        }
    }
}
