/*
 * Stand-in for the video-service client library's SharedPreferencesBase (com.dortevo.sharedutils):
 * typed access to one SharedPreferences file.
 */
package com.dortevo.sharedutils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesBase {
    private final SharedPreferences prefs;

    public SharedPreferencesBase(Context context, String prefName) {
        prefs = context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
