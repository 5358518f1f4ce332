package app.core;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * The player-side view model of video content (ModuleProvider kind 3): the account and the content
 * service, the local history and playlist tables, and the ids of videos already known to the user.
 * Its scope outlives any one screen.
 */
public class ContentRepository extends ViewModel {
    public static final Companion Companion = new Companion();
    /** Work that must finish even when the screen that started it goes away. */
    public static final ContextScope scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public final ContextHolder contextHolder;
    public final DatabaseHolder3 playlistItems;
    public final ChunkedSource source;
    public final SubscriptionManager subscriptionManager;
    public final MediaRepository repository;
    public final DatabaseHolder history;
    public final Context context;
    /** The player-data client (the app-wide YouTube extractor and its metadata cache). */
    public final MemoryCache api;
    /** Ids of videos the user has already been shown or watched. */
    public final Set<String> knownVideoIds = new LinkedHashSet<>();

    public ContentRepository(ContextHolder contextHolder, DatabaseHolder3 playlistItems, ChunkedSource source,
            SubscriptionManager subscriptionManager, MediaRepository repository, DatabaseHolder history, Context context) {
        this.contextHolder = contextHolder;
        this.playlistItems = playlistItems;
        this.source = source;
        this.subscriptionManager = subscriptionManager;
        this.repository = repository;
        this.history = history;
        this.context = context;
        this.api = contextHolder.memoryCache;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
