/*
 * Stand-in for the video-service client library's GlobalPreferences (com.dortevo.sharedutils): the
 * app-wide preferences, among them the content language and country.
 */
package com.dortevo.sharedutils.prefs;

import android.content.Context;

public final class GlobalPreferences extends SharedPreferencesBase {
    public static final String PREF_NAME = "global_preferences";
    public static final String PREFERRED_LANGUAGE_DATA = "preferred_language_data";
    public static final String PREFERRED_COUNTRY_DATA = "preferred_country_data";

    private static GlobalPreferences sInstance;

    private GlobalPreferences(Context context) {
        super(context, PREF_NAME);
    }

    public static synchronized GlobalPreferences instance(Context context) {
        if (sInstance == null) {
            sInstance = new GlobalPreferences(context);
        }
        return sInstance;
    }

    /** The instance made by instance(Context), or null before it. */
    public static synchronized GlobalPreferences instance() {
        return sInstance;
    }

    public String getPreferredLanguage() {
        return getString(PREFERRED_LANGUAGE_DATA, null);
    }

    public String getPreferredCountry() {
        return getString(PREFERRED_COUNTRY_DATA, null);
    }
}
