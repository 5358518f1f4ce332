package app.core;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class ProviderRegistry {
    public final Function0 factory;
    public final HashMap entries;

    public ProviderRegistry() {
        DefaultEntryFactory factory = new DefaultEntryFactory();
        this.factory = factory;
        this.entries = new HashMap();
    }
}
