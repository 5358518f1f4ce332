package app.core;

import kotlin.jvm.functions.Function0;

/**
 * What the comments and chat tasks share app-wide (ApplicationComponent.chatContextProvider): the
 * stream adapter over the app's ContextHolder (its metadata cache) and the social config, read
 * anew on each call.
 */
public final class ChatContext {
    public final StreamInfoAdapter streamAdapter;
    public final Function0 configProvider;

    public ChatContext(ContextHolder contextHolder) {
        this.streamAdapter = new StreamInfoAdapter(contextHolder);
        this.configProvider = () -> AppRemoteConfig.INSTANCE.loadChatConfig();
    }
}
