/*
 * Consumer that calls set(256) on each jsoup Tag it receives, with andThen keeping the default
 * chaining.
 */
package app.core;


import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagFlagConsumer implements Consumer {
  @Override
  public final void accept(Object obj) {
    ((Tag) obj).set(256);
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
