package app.core;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import tss.t.youtube.tv.TSYoutubeApp;

/**
 * The application's singleton component, written as Hilt generates it: the app-wide providers
 * and the builders of the activity-retained, activity, fragment, service and view-model
 * components below it.
 */
public final class ApplicationComponent extends AppComponent {
    public final ApplicationContextModule contextModule;
    public final Provider updateCheckerProvider;
    public final Provider contextHolderProvider;
    public final Provider mediaRepositoryProvider;
    public final Provider mediaGroupMapperProvider;
    public final Provider chunkedSourceProvider;
    public final Provider subscriptionManagerProvider;
    public final Provider databaseHolderProvider;
    public final Provider databaseHolder3Provider;
    public final Provider channelDataSourceProvider;
    public final Provider chatContextProvider;

    public ApplicationComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        this.updateCheckerProvider = ProviderFactory2.createProvider(this, 0);
        this.contextHolderProvider = ProviderFactory2.createProvider(this, 1);
        this.mediaRepositoryProvider = ProviderFactory2.createProvider(this, 2);
        this.mediaGroupMapperProvider = ProviderFactory2.createProvider(this, 3);
        this.chunkedSourceProvider = ProviderFactory2.createProvider(this, 4);
        this.subscriptionManagerProvider = ProviderFactory2.createProvider(this, 5);
        this.databaseHolderProvider = ProviderFactory2.createProvider(this, 6);
        this.databaseHolder3Provider = ProviderFactory2.createProvider(this, 7);
        this.channelDataSourceProvider = ProviderFactory2.createProvider(this, 8);
        this.chatContextProvider = ProviderFactory2.createProvider(this, 9);
    }

    @Override
    public final void injectTSYoutubeApp(TSYoutubeApp app) {
    }

    /** TvChannelsWorker.WorkerEntryPoint: the app's one MediaRepository. */
    @Override
    public final MediaRepository mediaRepository() {
        return (MediaRepository) this.mediaRepositoryProvider.get();
    }

    /** No binding turns the fragment getContext fix off, so HiltFragment keeps it on. */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceBuilder(this);
    }

    public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent singletonComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public RetainedComponentBuilder(ApplicationComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityComponentImpl(this.singletonComponent);
        }
    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final ApplicationComponent singletonComponent;
        public final ActivityComponentImpl activityRetainedComponent;
        public Activity activity;

        public ActivityBuilder(ApplicationComponent singletonComponent, ActivityComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public final ActivityBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ActivityComponent build() {
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponent2(this.singletonComponent, this.activityRetainedComponent);
        }
    }

    public static final class FragmentBuilder implements FragmentComponentBuilder {
        public final ApplicationComponent singletonComponent;
        public final ActivityComponentImpl activityRetainedComponent;
        public final ActivityComponent2 activityComponent;
        public Fragment fragment;

        public FragmentBuilder(ApplicationComponent singletonComponent, ActivityComponentImpl activityRetainedComponent, ActivityComponent2 activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public final FragmentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public final FragmentComponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
        }
    }

    public static final class ServiceBuilder implements ServiceComponentBuilder {
        public final ApplicationComponent singletonComponent;
        public Service service;

        public ServiceBuilder(ApplicationComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final ServiceBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public final ServiceComponent build() {
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ComponentHolder(this.singletonComponent);
        }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final ApplicationComponent singletonComponent;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelBuilder(ApplicationComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public final ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(this.singletonComponent, this.savedStateHandle, this.viewModelLifecycle);
        }
    }
}
