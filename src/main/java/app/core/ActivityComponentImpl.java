/*
 * Serves as the activity-retained component. It hands out builders for per-activity components and
 * one retained-lifecycle object, both tied to the application component passed at construction.
 */
package app.core;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponentImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent {
    public final ApplicationComponent appComponent;
    public final ActivityComponentImpl self = this;
    /**
     * DoubleCheck memoizes the provider, so the first get() creates the lifecycle object and every
     * later call returns that same instance.
     */
    public final Provider componentProvider = DoubleCheck.provider(new ComponentBuilderProvider());

    public ActivityComponentImpl(ApplicationComponent app) {
        this.appComponent = app;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a fresh builder, wired to both the application component and this
        // retained component.
        return new ApplicationComponent.ActivityBuilder(this.appComponent, this);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) this.componentProvider.get();
    }
}
