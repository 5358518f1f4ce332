package app.core;

/**
 * A live chat poll failed and will be tried again. Equality and hash depend only on the error.
 */
public final class ChatRetrying implements ChatInputState {
    public final Exception error;

    public ChatRetrying(Exception error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChatRetrying && this.error.equals(((ChatRetrying) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Retrying(error=" + this.error + ")";
    }
}
