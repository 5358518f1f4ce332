/*
 * Dependency provider that builds one of six objects, chosen by the kind fixed at construction. It
 * builds a new object on each get() call and draws the dependencies from the shared application
 * component's providers. Kinds 2, 3 and 5 also take the application context from the Hilt context
 * module and check that it is non-null before use. An unknown kind throws an AssertionError that
 * carries that kind.
 */
package app.core;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ModuleProvider implements Provider {
    public final ApplicationComponent module;
    /**
     * Selects the branch in get(). The handled values are 0 to 5.
     */
    public final int kind;

    public ModuleProvider(ApplicationComponent applicationComponent, int i) {
        this.module = applicationComponent;
        this.kind = i;
    }

    @Override
    public final Object get() {
        ApplicationComponent applicationComponent = this.module;
        ApplicationContextModule activityModule = applicationComponent.contextModule;
        switch (this.kind) {
            case 0: {
                // Kind 0 is a MediaGroupViewModel built over the group mapper.
                Object mediaGroupViewModel = new MediaGroupViewModel((MediaGroupMapper) applicationComponent.mediaGroupMapperProvider.get());
                return mediaGroupViewModel;
            }
            case 1:
                // Kind 1 combines the channel data source with the subscription manager.
                return new ChannelContent((ChannelRepository) applicationComponent.channelDataSourceProvider.get(), (SubscriptionManager) applicationComponent.subscriptionManagerProvider.get());
            case 2: {
                Object companion = BrowseViewModel.Companion;
                // Kind 2 gathers five component dependencies plus the context, in the order in
                // which BrowseViewModel's constructor takes them.
                MediaRepository repository = (MediaRepository) applicationComponent.mediaRepositoryProvider.get();
                MediaGroupMapper mapper = (MediaGroupMapper) applicationComponent.mediaGroupMapperProvider.get();
                ChunkedSource source = (ChunkedSource) applicationComponent.chunkedSourceProvider.get();
                ContextHolder contextHolder = (ContextHolder) applicationComponent.contextHolderProvider.get();
                DatabaseHolder databaseHolder = (DatabaseHolder) applicationComponent.databaseHolderProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(activityModule);
                // checkNotNullFromProvides throws if the context module produced null, so the view
                // model never receives a null context.
                Preconditions.checkNotNullFromProvides(context);
                return new BrowseViewModel(repository, mapper, source, contextHolder, databaseHolder, context);
            }
            case 3: {
                Object companion = ContentRepository.Companion;
                // Kind 3 needs both database holders, the plain one and DatabaseHolder3, which go
                // into separate constructor slots. Swapping their order would not compile, because
                // the types differ.
                ContextHolder contextHolder = (ContextHolder) applicationComponent.contextHolderProvider.get();
                DatabaseHolder3 databaseHolder3 = (DatabaseHolder3) applicationComponent.databaseHolder3Provider.get();
                ChunkedSource source = (ChunkedSource) applicationComponent.chunkedSourceProvider.get();
                SubscriptionManager subscriptionManager = (SubscriptionManager) applicationComponent.subscriptionManagerProvider.get();
                MediaRepository repository = (MediaRepository) applicationComponent.mediaRepositoryProvider.get();
                DatabaseHolder databaseHolder = (DatabaseHolder) applicationComponent.databaseHolderProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(activityModule);
                Preconditions.checkNotNullFromProvides(context);
                Object obj = new ContentRepository(contextHolder, databaseHolder3, source, subscriptionManager, repository, databaseHolder, context);
                return obj;
            }
            case 4: {
                // Kind 4's SearchViewModel depends only on the media repository.
                Object searchViewModel = new SearchViewModel((MediaRepository) applicationComponent.mediaRepositoryProvider.get());
                return searchViewModel;
            }
            case 5: {
                // Kind 5 builds a ChatSession from the chat context, the subscription manager and
                // the checked application context.
                ChatContext chatContext = (ChatContext) applicationComponent.chatContextProvider.get();
                SubscriptionManager subscriptionManager = (SubscriptionManager) applicationComponent.subscriptionManagerProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(activityModule);
                Preconditions.checkNotNullFromProvides(context);
                Object chatSession = new ChatSession(chatContext, subscriptionManager, context);
                return chatSession;
            }
            default:
                // The kind is passed into the error so that the unhandled value appears in its
                // message.
                throw new AssertionError(this.kind);
        }
    }
}
