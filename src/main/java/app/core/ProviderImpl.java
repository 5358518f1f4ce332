package app.core;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tss.t.youtube.tv.data.local.AppDatabase;

/**
 * Builds the application component's singletons, one type per id; ProviderFactory2 wraps it in
 * DoubleCheck so each is built once.
 */
public final class ProviderImpl implements Provider {
    public final ApplicationComponent component;
    public final int id;

    public ProviderImpl(ApplicationComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new UpdateChecker(context(), new OkHttpClient());
            case 1:
                return new ContextHolder(context());
            case 2:
                return new MediaRepository(context());
            case 3:
                return new MediaGroupMapper();
            case 4:
                return new ChunkedSource();
            case 5:
                return new SubscriptionManager();
            case 6:
                return AppDatabase.get(context()).progressDao();
            case 7:
                return AppDatabase.get(context()).historyDao();
            case 8:
                return new ChannelRepository();
            case 9:
                return new ChatContext((ContextHolder) this.component.contextHolderProvider.get());
            default:
                throw new AssertionError(this.id);
        }
    }

    private Context context() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
