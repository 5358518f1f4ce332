/*
 * Activity-level Hilt component that also acts as the entry point for several activity and search
 * interfaces. It keeps the application-wide component and the activity component it was created
 * with, and passes them on. The view-model factory it returns combines the view-model keys with a
 * builder over the application component. Each fragment builder it creates gets both components
 * plus this instance.
 */
package app.core;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponent2 implements ActivityEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent, ActivityComponent3, ActivityEntry, ActivityInjection, ComponentProvider, SearchActivityComponent, SearchComponent, ActivityInjectionPoint, ComponentEntry, MainActivityComponent {
  public final ActivityComponent2 self = this;
  public final ApplicationComponent singletonComponent;
  public final ActivityComponentImpl activityComponent;

  public ActivityComponent2(ApplicationComponent applicationComponent, ActivityComponentImpl activityComponentImpl) {
    this.singletonComponent = applicationComponent;
    this.activityComponent = activityComponentImpl;
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponentImpl.viewModelKeys(), new ApplicationComponent.ViewModelBuilder(this.singletonComponent));
  }

  @Override
  public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    // A new builder is made on every call, and it receives this instance along with both stored
    // components.
    return new ApplicationComponent.FragmentBuilder(this.singletonComponent, this.activityComponent, this);
  }
}
