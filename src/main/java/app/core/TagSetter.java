/*
 * Consumer that takes a jsoup Tag and calls set(8) on it; andThen uses the interface's default
 * chaining.
 */
package app.core;


import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagSetter implements Consumer {
    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Tag tag = (Tag) obj;
        // The argument must be a Tag, otherwise the cast throws ClassCastException.
        tag.set(8);
    }
}
