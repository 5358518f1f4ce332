package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The clock of AnalyticsLogger's rate limiter (ProviderRegistry.clock): the current time in
 * milliseconds.
 */
public final class DefaultEntryFactory implements Function0 {
    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
