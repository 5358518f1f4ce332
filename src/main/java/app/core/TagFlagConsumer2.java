/*
 * Sets option bit 1024 on each jsoup Tag passed to it.
 */
package app.core;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagFlagConsumer2 implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((Tag) obj).set(1024);
    }
}
