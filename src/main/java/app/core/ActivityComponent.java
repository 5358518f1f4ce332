package app.core;

/** The activity component as Hilt's ActivityComponentManager expects it. */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
