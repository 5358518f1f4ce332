/*
 * Inserts one Preference through PreferenceDao_Impl when invoked and returns Unit; the DAO and the
 * preference are fixed at construction, so every invoke inserts that same preference.
 */
package app.core;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceInsertAction implements Function1 {
    public final PreferenceDao_Impl dao;
    public final Preference preference;

    public PreferenceInsertAction(PreferenceDao_Impl preferenceDao_Impl, Preference preference) {
        this.dao = preferenceDao_Impl;
        this.preference = preference;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2;
        Preference preference = this.preference;
        this.dao.insertPreference(preference);
        obj2 = Unit.INSTANCE;
        return obj2;
    }
}
