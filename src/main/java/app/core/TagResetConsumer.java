/*
 * Consumer that calls set(0) on each jsoup Tag it receives. andThen uses the default chaining.
 */
package app.core;


import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagResetConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Tag it = (Tag) obj;
        it.set(0);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
