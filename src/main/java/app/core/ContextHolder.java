package app.core;

import android.content.Context;

/** The application context, shared through the Hilt graph. */
public final class ContextHolder {
    public final Context context;
    /** The app-wide video metadata cache (VideoMetadataLoader reads the chat info from it). */
    public final MemoryCache memoryCache = new MemoryCache();

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
