/*
 * One Function1 whose behaviour is picked by kind, with target as its captured state. Kind 0 reads
 * the text of an item in a JSON array, and kind 1 passes a wrapped item to a media-group helper.
 * Any other kind looks up a work item's state in the workspec table. Any throwable from the chosen
 * branch is rethrown unchanged.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import com.dortevo.youtubeapi.common.models.gen.ItemWrapper;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.BaseMediaGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        try {
            int i = this.kind;
            Object target = this.target;
            // 0: text of a JSON array item, 1: media group item mapping, else: work state lookup
            switch (i) {
                case 0:
                    // optJSONObject gives null for an index out of range or a non-object entry,
                    // and optString gives an empty string for a missing key, so this branch
                    // returns an empty string instead of failing.
                    JSONObject item = ((JSONArray) target).optJSONObject(((Integer) arg).intValue());
                    String text = item != null ? item.optString("text") : null;
                    return text == null ? "" : text;
                case 1:
                    return BaseMediaGroup.f((BaseMediaGroup) target, (ItemWrapper) arg);
                default:
                    Intrinsics.checkNotNullParameter((SupportSQLiteConnection) arg, "_connection");
                    // The statement has to be closed whatever happens, which is why the finally
                    // block below wraps its use.
                    androidx.sqlite.SQLiteStatement statement = ((SupportSQLiteConnection) arg).prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        String id = (String) target;
                        statement.bindText(1, id);
                        // Returns null when no row has this id or the state column is null;
                        // otherwise the stored int is converted to a WorkInfo state.
                        return statement.step() ? statement.isNull(0) ? null : WorkTypeConverters.intToState((int) statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
            }
        } catch (Throwable th) {
            // Because the generic cast is erased, checked exceptions pass out without being
            // declared or wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows the throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
