package app.core;

/** Entry point of the activity component for the search screens; they have nothing injected. */
public interface SearchActivityComponent {
}
