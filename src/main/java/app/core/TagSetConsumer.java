/*
 * Consumer that calls set(2) on each jsoup Tag it receives; andThen keeps the interface's default
 * chaining.
 */
package app.core;


import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagSetConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Tag) obj).set(2);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
