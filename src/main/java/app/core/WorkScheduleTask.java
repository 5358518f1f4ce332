/*
 * Function0 that dispatches on kind. Kind 0 runs a BackgroundTask for a name in one Room
 * transaction on a WorkManager database, then asks WorkManager's schedulers to schedule work and
 * returns Unit. Any other kind returns kotlinx.serialization's deserialization names map for a
 * descriptor under a Json instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkManagerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class WorkScheduleTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes first, second, then kind, unlike TransportTask, which puts kind first.
     */
    public WorkScheduleTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String name = (String) this.first;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.second;
                RoomDatabase workDatabase = workManagerImpl.getWorkDatabase();
                Intrinsics.checkNotNullExpressionValue(workDatabase, "getWorkDatabase(...)");
                workDatabase.runInTransaction(new BackgroundTask(0, workDatabase, name, workManagerImpl));
                // This runs only after runInTransaction returns, so the schedulers read the
                // database with the BackgroundTask's writes already committed.
                Schedulers.schedule(workManagerImpl.getConfiguration(), workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
                return Unit.INSTANCE;
            default:
                // Here first holds the SerialDescriptor and second the Json, unlike case 0, where
                // first is the name.
                return JsonNamesMapKt.deserializationNamesMap((Json) this.second, (SerialDescriptor) this.first);
        }
    }
}
