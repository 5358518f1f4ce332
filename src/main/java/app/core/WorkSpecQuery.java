/*
 * Function object whose behaviour depends on kind: kind 0 passes the stored string and a V8
 * runtime to V8Wrapper.a, and every other kind treats the string as a work id and loads that
 * work's row from WorkManager's workspec table. The loading path prepares one query, resolves each
 * column index by name, reads at most one row and converts each stored value back into its
 * WorkManager type, returning null when no row matches. The statement is closed however the load
 * ends.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.eclipsesource.v8.V8;
import com.dortevo.youtubeapi.app.potokennp2.misc.V8Wrapper;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {
    public final int kind;
    public final String workId;

    /**
     * The string serves as the V8Wrapper argument or as the work id, depending on kind.
     */
    public WorkSpecQuery(String str, int i) {
        this.kind = i;
        this.workId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        WorkSpec workSpec;
        switch (this.kind) {
            case 0:
                // obj must be a V8 runtime here, and the result is whatever V8Wrapper.a returns.
                return V8Wrapper.a(this.workId, (V8) obj);
            default:
                String workId = this.workId;
                SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
                // A null connection fails fast with a Kotlin null-parameter exception before any
                // statement is prepared.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The id is bound as a parameter rather than written into the SQL text.
                androidx.sqlite.SQLiteStatement spREQUEST = _connection.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    // Statement parameters are 1-based, so index 1 is the query's single
                    // placeholder.
                    spREQUEST.bindText(1, workId);
                    // Indices are looked up by column name, so the mapping does not depend on
                    // column order in the table, and a missing column throws rather than reading
                    // the wrong value.
                    int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(spREQUEST, "id");
                    int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "state");
                    int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "worker_class_name");
                    int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "input_merger_class_name");
                    int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "input");
                    int columnIndexOrThrow6 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "output");
                    int columnIndexOrThrow7 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "initial_delay");
                    int columnIndexOrThrow8 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "interval_duration");
                    int columnIndexOrThrow9 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "flex_duration");
                    int columnIndexOrThrow10 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "run_attempt_count");
                    int columnIndexOrThrow11 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "backoff_policy");
                    int columnIndexOrThrow12 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "backoff_delay_duration");
                    int columnIndexOrThrow13 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "last_enqueue_time");
                    int columnIndexOrThrow14 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "minimum_retention_duration");
                    int columnIndexOrThrow15 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "schedule_requested_at");
                    int columnIndexOrThrow16 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "run_in_foreground");
                    int columnIndexOrThrow17 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "out_of_quota_policy");
                    int columnIndexOrThrow18 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "period_count");
                    int columnIndexOrThrow19 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "generation");
                    int columnIndexOrThrow20 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "next_schedule_time_override");
                    int columnIndexOrThrow21 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "next_schedule_time_override_generation");
                    int columnIndexOrThrow22 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "stop_reason");
                    int columnIndexOrThrow23 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "trace_tag");
                    int columnIndexOrThrow24 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "backoff_on_system_interruptions");
                    int columnIndexOrThrow25 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "required_network_type");
                    int columnIndexOrThrow26 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "required_network_request");
                    int columnIndexOrThrow27 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "requires_charging");
                    int columnIndexOrThrow28 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "requires_device_idle");
                    int columnIndexOrThrow29 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "requires_battery_not_low");
                    int columnIndexOrThrow30 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "requires_storage_not_low");
                    int columnIndexOrThrow31 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "trigger_content_update_delay");
                    int columnIndexOrThrow32 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "trigger_max_content_delay");
                    int columnIndexOrThrow33 = CursorUtils.getColumnIndexOrThrow(spREQUEST, "content_uri_triggers");
                    // step returns false when no row has this id, which yields null; only the
                    // first row is read, since the id selects one work item.
                    if (spREQUEST.step()) {
                        String text = spREQUEST.getText(columnIndexOrThrow);
                        // Enum-like columns are stored as integers and turned back into their
                        // types by WorkTypeConverters.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) spREQUEST.getLong(columnIndexOrThrow2));
                        String text2 = spREQUEST.getText(columnIndexOrThrow3);
                        String text3 = spREQUEST.getText(columnIndexOrThrow4);
                        // Input and output are serialized Data blobs, decoded with
                        // Data.fromByteArray.
                        byte[] blob = spREQUEST.getBlob(columnIndexOrThrow5);
                        Data EMPTY = Data.EMPTY;
                        Data fromByteArray = Data.fromByteArray(blob);
                        Data fromByteArray2 = Data.fromByteArray(spREQUEST.getBlob(columnIndexOrThrow6));
                        long j = spREQUEST.getLong(columnIndexOrThrow7);
                        long j2 = spREQUEST.getLong(columnIndexOrThrow8);
                        long j3 = spREQUEST.getLong(columnIndexOrThrow9);
                        // Counts, generations and the stop reason are stored as 64-bit integers
                        // and narrowed to int.
                        int i = (int) spREQUEST.getLong(columnIndexOrThrow10);
                        BackoffPolicy intToBackoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) spREQUEST.getLong(columnIndexOrThrow11));
                        long j4 = spREQUEST.getLong(columnIndexOrThrow12);
                        long j5 = spREQUEST.getLong(columnIndexOrThrow13);
                        long j6 = spREQUEST.getLong(columnIndexOrThrow14);
                        long j7 = spREQUEST.getLong(columnIndexOrThrow15);
                        // Boolean columns hold integers, and any nonzero value reads as true: 1
                        // gives true, 0 gives false.
                        boolean z = ((int) spREQUEST.getLong(columnIndexOrThrow16)) != 0;
                        OutOfQuotaPolicy intToPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) spREQUEST.getLong(columnIndexOrThrow17));
                        int i2 = (int) spREQUEST.getLong(columnIndexOrThrow18);
                        int i3 = (int) spREQUEST.getLong(columnIndexOrThrow19);
                        long j8 = spREQUEST.getLong(columnIndexOrThrow20);
                        int i4 = (int) spREQUEST.getLong(columnIndexOrThrow21);
                        int i5 = (int) spREQUEST.getLong(columnIndexOrThrow22);
                        // trace_tag may be NULL, and then it stays null instead of being read as
                        // text.
                        String text4 = spREQUEST.isNull(columnIndexOrThrow23) ? null : spREQUEST.getText(columnIndexOrThrow23);
                        // This nullable column maps in two steps: NULL stays null, 0 becomes false
                        // and any other value, such as 1, becomes true.
                        Integer valueOf = spREQUEST.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) spREQUEST.getLong(columnIndexOrThrow24));
                        Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        NetworkType intToNetworkType = WorkTypeConverters.intToNetworkType((int) spREQUEST.getLong(columnIndexOrThrow25));
                        // The network request and the content URI triggers are stored as blobs and
                        // rebuilt by WorkTypeConverters.
                        NetworkRequestCompat networkRequest$work_runtime_release = WorkTypeConverters.toNetworkRequest$work_runtime_release(spREQUEST.getBlob(columnIndexOrThrow26));
                        boolean z2 = ((int) spREQUEST.getLong(columnIndexOrThrow27)) != 0;
                        boolean z3 = ((int) spREQUEST.getLong(columnIndexOrThrow28)) != 0;
                        boolean z4 = ((int) spREQUEST.getLong(columnIndexOrThrow29)) != 0;
                        boolean z5 = ((int) spREQUEST.getLong(columnIndexOrThrow30)) != 0;
                        long j9 = spREQUEST.getLong(columnIndexOrThrow31);
                        long j10 = spREQUEST.getLong(columnIndexOrThrow32);
                        java.util.Set byteArrayToSetOfTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(spREQUEST.getBlob(columnIndexOrThrow33));
                        // The constraint columns are gathered into one Constraints object, which
                        // WorkSpec takes along with the other values in its constructor's order.
                        workSpec = new WorkSpec(text, state, text2, text3, fromByteArray, fromByteArray2, j, j2, j3, new Constraints(networkRequest$work_runtime_release, intToNetworkType, z2, z3, z4, z5, j9, j10, byteArrayToSetOfTriggers), i, intToBackoffPolicy, j4, j5, j6, j7, z, intToPolicy, i2, i3, j8, i4, i5, text4, valueOf2);
                    } else {
                        workSpec = null;
                    }
                    return workSpec;
                } finally {
                    // Runs in finally, so the statement is closed on the normal path and also when
                    // a column lookup or a conversion throws.
                    spREQUEST.close();
                }
        }
    }
}
