/*
 * Array generator that returns a new Pattern array of the requested length, the shape
 * Stream.toArray expects.
 */
package app.core;

import java.util.function.IntFunction;
import java.util.regex.Pattern;

public final class PatternArrayFactory implements IntFunction {
    @Override
    // java.util.function.IntFunction
    public Pattern[] apply(int i) {
        return new Pattern[i];
    }
}
