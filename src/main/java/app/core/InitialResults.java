package app.core;

/** Results before any search has run (or after the query was cleared): nothing is shown. */
public final class InitialResults {
    public static final InitialResults INSTANCE = new InitialResults();
}
