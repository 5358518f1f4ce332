package app.core;

/** The outcome of a fetch (FailedResult2 is the failed one). */
public interface FetchResult {
}
