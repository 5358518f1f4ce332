package app.core;

/** Injector entry point of an activity of the activity component. */
public interface ComponentEntry {
}
