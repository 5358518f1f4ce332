package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: AnalyticsLogger's prune test over the rate limiter's (key, last report time) entries:
 * true for an entry whose 60-second window has passed at now, so it can be dropped.
 */
public final class TimestampPredicate implements Function1 {
    public final long now;
    public final ProviderRegistry registry;
    public final int kind;

    public TimestampPredicate(long now, ProviderRegistry registry, int kind) {
        this.now = now;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return this.now - ((Number) entry.getValue()).longValue() >= 60000L;
    }
}
