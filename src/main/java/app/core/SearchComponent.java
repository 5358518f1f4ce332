package app.core;

/** Injector entry point of a search screen of the activity component. */
public interface SearchComponent {
}
