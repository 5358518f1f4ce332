package app.core;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;

/**
 * Input must be a jsoup Tag, or the cast throws.
 */
public final class TagConsumer implements Consumer {
    @Override
    public final void accept(Object t) {
        ((Tag) t).set(4);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
