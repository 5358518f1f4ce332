package app.core;

import tss.t.youtube.tv.TSYoutubeApp;

/** Injector of the application class (it has no injected fields). */
public interface ApplicationInjector {
    void injectTSYoutubeApp(TSYoutubeApp app);
}
