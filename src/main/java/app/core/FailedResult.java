/*
 * Chat input state that wraps the exception of a failed operation, with equality and hash
 * delegated to that exception.
 */
package app.core;

public final class FailedResult implements ChatInputState {
    public final Exception error;

    /**
     * exc must not be null, because equals and hashCode dereference it without a check.
     */
    public FailedResult(Exception exc) {
        this.error = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Relies on the exception's own equals, and Throwable inherits identity equality, so two
        // failures with equal messages are still unequal.
        if ((obj instanceof FailedResult) && this.error.equals(((FailedResult) obj).error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
