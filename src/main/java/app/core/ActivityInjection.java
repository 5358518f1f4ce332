package app.core;

/** Injector entry point of the settings screen (it has no injected fields). */
public interface ActivityInjection {
}
