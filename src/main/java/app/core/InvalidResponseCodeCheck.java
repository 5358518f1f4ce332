/*
 * Stateless Kotlin predicate kept as a shared singleton. It returns true only when the object is a
 * media3 HttpDataSource.InvalidResponseCodeException, and false for null.
 */
package app.core;

import androidx.media3.datasource.HttpDataSource;

import kotlin.jvm.functions.Function1;

public final class InvalidResponseCodeCheck implements Function1 {
    public static final InvalidResponseCodeCheck INSTANCE = new InvalidResponseCodeCheck();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof HttpDataSource.InvalidResponseCodeException);
    }
}
