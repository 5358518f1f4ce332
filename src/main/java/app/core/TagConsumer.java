/*
 * Calls set(4) on each jsoup Tag it accepts; andThen keeps the default Consumer chaining.
 */
package app.core;


import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagConsumer implements Consumer {
    @Override
    public final void accept(Object t) {
        ((Tag) t).set(4);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
