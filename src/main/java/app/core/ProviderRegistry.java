/*
 * Holds a Function0 built by DefaultEntryFactory and an initially empty HashMap, both created
 * fresh for each instance.
 */
package app.core;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class ProviderRegistry {
    public final Function0 clock;
    public final HashMap lastSeen;

    public ProviderRegistry() {
        DefaultEntryFactory factory = new DefaultEntryFactory();
        this.clock = factory;
        this.lastSeen = new HashMap();
    }
}
