package app.core;

/** Injector entry point of the update screen (it has no injected fields). */
public interface ActivityInjectionPoint {
}
