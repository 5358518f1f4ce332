/*
 * Stateless SearchState shared through its single INSTANCE.
 */
package app.core;

public final class DefaultPlaceholder extends SearchState {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
