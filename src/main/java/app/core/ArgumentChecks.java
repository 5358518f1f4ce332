/*
 * Throws a jsoup ValidationException naming the parameter when the given flag is zero, so zero is
 * the case reported as null.
 */
package app.core;

import org.jsoup.helper.ValidationException;

public abstract class ArgumentChecks {
    public static void checkParameter(int i, String str) {
        if (i == 0) {
            throw new ValidationException(Strings.concat("The parameter '", str, "' must not be null."));
        }
    }
}
