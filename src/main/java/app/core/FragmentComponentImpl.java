package app.core;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/** Fragment component of a Hilt fragment (HiltFragment), under its activity component. */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent, MainFragmentInjector {
    public final ApplicationComponent singletonComponent;
    public final ActivityComponentImpl activityRetainedComponent;
    public final ActivityComponent2 activityComponent;

    public FragmentComponentImpl(ApplicationComponent singletonComponent, ActivityComponentImpl activityRetainedComponent, ActivityComponent2 activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
