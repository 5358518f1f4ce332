/*
 * Consumer that calls Tag.set(128) on each jsoup Tag it receives, keeping the default andThen
 * chaining.
 */
package app.core;


import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagFlagSetter implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Tag) obj).set(128);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
