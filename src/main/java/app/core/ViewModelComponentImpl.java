package app.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * View-model component built for each view model that Hilt's factory creates. Its map names the
 * view models it builds; viewModelKeys lists the same classes for the activity's factory.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final ApplicationComponent singletonComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(ApplicationComponent singletonComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /** The view model classes Hilt builds (ModuleProvider's kinds); the others go to the activity's default factory. */
    public static final Class<?>[] VIEW_MODELS = {MediaGroupViewModel.class, ChannelContent.class,
            BrowseViewModel.class, ContentRepository.class, SearchViewModel.class, ChatSession.class};

    public static Map<Class<?>, Boolean> viewModelKeys() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> type : VIEW_MODELS) keys.put(type, true);
        return keys;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        Map map = new HashMap<>();
        for (int kind = 0; kind < VIEW_MODELS.length; kind++) {
            map.put(VIEW_MODELS[kind], new ModuleProvider(singletonComponent, kind));
        }
        return map;
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
