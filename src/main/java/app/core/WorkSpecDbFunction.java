/*
 * The stored case number picks one of four single-argument transforms. Case 0 copies an AdInfo
 * with a fixed int argument, and case 1 hands a Byte to Script.a. Case 2 runs a query on a given
 * connection and returns the distinct work-spec ids found in SystemIdInfo. Any other number loads
 * up to 200 WorkSpec rows with state 0, oldest enqueue first, and maps each row column by column.
 * Every throwable from any case, checked or not, is rethrown unchanged through sneakyThrow, so
 * callers see the original exception type and nothing is wrapped.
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

import com.dortevo.youtubeapi.app.nsigsolver.runtime.Script;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;

public final class WorkSpecDbFunction implements Function1 {
    /**
     * 0 and 1 select the value transforms, 2 selects the id query, and every other value selects
     * the WorkSpec query.
     */
    public final int type;

    public WorkSpecDbFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The single try around the whole switch lets a checked exception from any case escape
        // without being declared or wrapped.
        try {
            switch (this.type) {
                case 0:
                    {
                        AdInfo adInfo = (AdInfo) obj;
                        // A null argument throws here before copy is reached.
                        Intrinsics.checkNotNullParameter(adInfo, "it");
                        return AdInfo.copy(adInfo, 33554427);
                    }
                case 1:
                    return Script.a((Byte) obj);
                case 2:
                    {
                        SupportSQLiteConnection connection = (SupportSQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Each id is returned once even if several rows share it, and the list
                        // follows the order the query yields, empty when the table has no rows.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            // step moves to the next row and returns false once the rows are
                            // exhausted, which ends the loop.
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            // The finally block closes the statement even if step or getText
                            // throws, so the prepared statement is never left open on a failure
                            // path.
                            statement.close();
                        }
                        return list;
                    }
                default:
                    {
                        SupportSQLiteConnection connection = (SupportSQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Picks rows whose stored state is 0, oldest last_enqueue_time first, with
                        // the row limit bound as a parameter just below.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
                        ArrayList list;
                        try {
                            // Binds the LIMIT to 200, so if 350 rows match, only the 200 with the
                            // earliest enqueue times come back.
                            statement.bindLong(1, 200);
                            // Column positions are looked up by name once, before any row is read,
                            // so a missing column throws here and leaves a partial list never
                            // returned.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                            int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                            int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                            int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                            int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                            int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                            int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                            int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                            int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                            int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                            int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                            int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                            int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                            int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                            int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                                    "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                                    "next_schedule_time_override_generation");
                            int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                            int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                                    "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                            int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                            int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                            int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                                    "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idIndex);
                                // Integer columns that hold enum values are turned back into
                                // WorkInfo.State, BackoffPolicy, OutOfQuotaPolicy and NetworkType
                                // through WorkTypeConverters.
                                WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                Data empty = Data.EMPTY;
                                // The input and output blobs are deserialized into Data objects by
                                // Data.fromByteArray.
                                Data input = Data.fromByteArray(inputBlob);
                                Data output = Data.fromByteArray(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                // Counts stored as 64-bit integers are narrowed to int with a
                                // plain cast, so a stored value above Integer.MAX_VALUE would wrap
                                // to a negative number.
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                // Flags are stored as integers and any nonzero value counts as
                                // true, so 1 and 2 both give true and only 0 gives false.
                                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                                OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                // trace_tag is checked with isNull before it is read, so a NULL
                                // column becomes a null String rather than whatever getText would
                                // return for it.
                                boolean traceTagIsNull = statement.isNull(traceTagIndex);
                                Boolean backoffOnSystemInterruptions = null;
                                String traceTag = traceTagIsNull ? null : statement.getText(traceTagIndex);
                                Number interruptionsFlag;
                                // backoff_on_system_interruptions has three states: NULL gives a
                                // null Boolean, 0 gives false and any nonzero value gives true,
                                // which is why a nullable Number is used before converting.
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    interruptionsFlag = null;
                                } else {
                                    interruptionsFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                if (interruptionsFlag != null) {
                                    backoffOnSystemInterruptions = interruptionsFlag.intValue() != 0;
                                }
                                NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                                // The stored network-request blob is decoded into a
                                // NetworkRequestCompat that travels with the network type inside
                                // Constraints.
                                NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                // The trigger blob is decoded back into the set of content-URI
                                // triggers.
                                java.util.Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex));
                                // The nine constraint columns are assembled into one Constraints
                                // first, because WorkSpec takes them as a single argument.
                                Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                                        requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                // Arguments are positional and must follow WorkSpec's parameter
                                // order, and each row adds exactly one spec, so the list keeps the
                                // query's enqueue-time order.
                                list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration,
                                        flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                        minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                        nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                            }
                        } finally {
                            // The statement is closed whether the mapping finishes or a converter
                            // throws partway through.
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the throw keyword only lets this branch end without a
            // return value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown as is,
        // whether it is checked, unchecked or an Error.
        throw (T) thrown;
    }
}
