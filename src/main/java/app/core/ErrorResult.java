/*
 * Singleton error result: every ErrorResult compares equal, hashes to one fixed constant and
 * prints as Error.
 */
package app.core;

public final class ErrorResult implements ResultState {

    public static final ErrorResult INSTANCE = new ErrorResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1444098882;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
