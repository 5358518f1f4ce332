package app.core;

/** Injector entry point of the home fragment; HiltFragment sets its field itself. */
public interface MainFragmentInjector {
}
