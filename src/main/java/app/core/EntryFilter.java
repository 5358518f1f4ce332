package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the filter of AnalyticsLogger.toBundle: an event param goes into the Bundle when its
 * value is not null (a null, such as a masked-away error message, is left out).
 */
public final class EntryFilter implements Function1 {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Map.Entry) obj).getValue() != null;
    }
}
