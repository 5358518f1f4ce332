package app.core;

import android.content.Context;

/** The application context, shared through the Hilt graph. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
