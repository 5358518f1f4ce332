/*
 * Value object for a failed fetch that holds the exception and an optional HTTP status code, with
 * equality, hashing and toString built from both fields; equals and hashCode call methods on
 * error, so it must not be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult2 implements FetchResult {
    public final Exception error;
    public final Integer httpCode;

    public FailedResult2(Exception exc, Integer num) {
        this.error = exc;
        this.httpCode = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult2)) {
            return false;
        }
        FailedResult2 failedResult2 = (FailedResult2) other;
        // The error is compared with its own equals, while httpCode uses a null-safe comparison,
        // so two results that both lack a code still match.
        if (!this.error.equals(failedResult2.error) || !Intrinsics.areEqual(this.httpCode, failedResult2.httpCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the error's hash times 31 plus the code's hash, with a null code adding 0; e.g.
        // an error hashing to 2 with code 404 gives 62 + 404 = 466.
        int i = this.error.hashCode() * 31;
        Integer num = this.httpCode;
        return i + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Failed(error=" + this.error + ", httpCode=" + this.httpCode + ")";
    }
}
