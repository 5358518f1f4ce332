/*
 * A Predicate over map entries that holds a TimeAgoParser and a key. Each tested entry is passed
 * with both of them to TimeAgoParser.a, whose answer is the result.
 */
package app.core;

import java.util.Map;
import java.util.function.Predicate;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public final class TimeAgoFilter implements Predicate {
   public final TimeAgoParser parser;
   public final String key;

   public TimeAgoFilter(TimeAgoParser parser, String key) {
      this.parser = parser;
      this.key = key;
   }

   @Override
   public final boolean test(Object obj) {
      return TimeAgoParser.a(this.parser, this.key, (Map.Entry)obj);
   }
}
