package app.core;

/** Hilt entry point of the player screen's activity component (injects nothing into its fields). */
public interface ComponentProvider {
}
