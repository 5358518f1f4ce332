/*
 * Stand-in for the video-service client library's LocaleManager (com.dortevo.googlecommon): the
 * content language and country sent with requests, read from the preferences and held until
 * unhold() is called.
 */
package com.dortevo.googlecommon.common.locale;

import com.dortevo.sharedutils.prefs.GlobalPreferences;

import java.util.Locale;

public final class LocaleManager {
    private static String sLanguage;
    private static String sCountry;

    private LocaleManager() {
    }

    /** Drops the held language and country; the next read takes them from the preferences. */
    public static synchronized void unhold() {
        sLanguage = null;
        sCountry = null;
    }

    public static synchronized String getLanguage() {
        if (sLanguage == null) {
            GlobalPreferences prefs = GlobalPreferences.instance();
            String language = prefs != null ? prefs.getPreferredLanguage() : null;
            sLanguage = language != null ? language : Locale.getDefault().getLanguage();
        }
        return sLanguage;
    }

    public static synchronized String getCountry() {
        if (sCountry == null) {
            GlobalPreferences prefs = GlobalPreferences.instance();
            String country = prefs != null ? prefs.getPreferredCountry() : null;
            sCountry = country != null ? country : Locale.getDefault().getCountry();
        }
        return sCountry;
    }
}
