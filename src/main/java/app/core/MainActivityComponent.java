package app.core;

/** Injector entry point of MainActivity (it has no injected fields). */
public interface MainActivityComponent {
}
