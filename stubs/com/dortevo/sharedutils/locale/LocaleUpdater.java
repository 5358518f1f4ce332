/*
 * Stand-in for the video-service client library's LocaleUpdater (com.dortevo.sharedutils): applies
 * the preferred language and country to the process and the context's resources.
 */
package com.dortevo.sharedutils.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dortevo.sharedutils.prefs.GlobalPreferences;

import java.util.Locale;

public final class LocaleUpdater {
    private static Locale sCachedLocale;

    private final Context context;

    public LocaleUpdater(Context context) {
        this.context = context;
    }

    /** Forgets the locale computed from the preferences, so the next update reads them again. */
    public static synchronized void clearCache() {
        sCachedLocale = null;
    }

    private static synchronized Locale locale(Context context) {
        if (sCachedLocale == null) {
            GlobalPreferences prefs = GlobalPreferences.instance(context);
            String language = prefs.getPreferredLanguage();
            String country = prefs.getPreferredCountry();
            Locale current = Locale.getDefault();
            sCachedLocale = new Locale(language != null ? language : current.getLanguage(),
                    country != null ? country : current.getCountry());
        }
        return sCachedLocale;
    }

    public void update() {
        Locale locale = locale(context);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
