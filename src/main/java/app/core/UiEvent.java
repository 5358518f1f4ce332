package app.core;

/** Load state of the selected home section. */
public enum UiEvent {
    Loading,
    Loaded
}
