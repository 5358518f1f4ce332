package app.core;

/** Injector entry point of the account screen (it has no injected fields). */
public interface ActivityComponent3 {
}
