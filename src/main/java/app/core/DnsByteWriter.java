/*
 * Adapts a dnsjava DNSOutput into a Consumer that writes each accepted Integer as one unsigned
 * byte.
 */
package app.core;


import java.util.function.Consumer;

import org.xbill.DNS.DNSOutput;

public final class DnsByteWriter implements Consumer {
    public final DNSOutput out;

    public DnsByteWriter(DNSOutput dNSOutput) {
        this.out = dNSOutput;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A non-Integer element throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        this.out.writeU8(intValue);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
