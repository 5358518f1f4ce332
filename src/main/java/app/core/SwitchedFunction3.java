/*
 * Single-argument function bound to a target, with three uses chosen by kind. It recovers from
 * corrupt Firebase session data, builds the SharedPreferences migration list for a data store, or
 * opens the community screen from settings. The type the target must have depends on the kind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;
import com.google.firebase.sessions.SessionDataSerializer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.ui.community.CommunityActivity;
import tss.t.youtube.tv.ui.settings.SettingsActivity;

public final class SwitchedFunction3 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchedFunction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SessionDataSerializer serializer = (SessionDataSerializer) target;
                CorruptionException ex = (CorruptionException) obj;
                Intrinsics.checkNotNullParameter(ex, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                // After logging, returns the serializer's default value as the replacement for the
                // corrupt data.
                return serializer.getDefaultValue();
            case 1:
                // The migration reuses the data storage's name, so it reads the shared preferences
                // file that has that same name.
                return kotlin.collections.CollectionsKt.listOf(androidx.datastore.preferences.SharedPreferencesMigrationKt.SharedPreferencesMigration((Context) obj, ((JavaDataStorage) target).getName()));
            default:
                Context context = (SettingsActivity) target;
                NavigationEvent it = (NavigationEvent) obj;
                List entries = SettingsActivity.languages;
                // The navigation event carries no data that is used here, yet a null event still
                // fails this check.
                Intrinsics.checkNotNullParameter(it, "it");
                Intrinsics.checkNotNullParameter(context, "context");
                // The extra marks the settings groups entry as the origin of the community screen.
                Intent putExtra = new Intent(context, CommunityActivity.class).putExtra("extra:from", "settings_groups");
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                context.startActivity(putExtra);
                return Unit.INSTANCE;
        }
    }
}
