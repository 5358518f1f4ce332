package app.core;

import androidx.lifecycle.ViewModel;

/** The view model of a screen that shows media groups (ModuleProvider kind 0); it maps them with the shared mapper. */
public final class MediaGroupViewModel extends ViewModel {
    public final MediaGroupMapper mapper;

    public MediaGroupViewModel(MediaGroupMapper mapper) {
        this.mapper = mapper;
    }
}
