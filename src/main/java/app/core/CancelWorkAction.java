/*
 * Runs DeferredTask2 with the manager, this id and mode 1 inside one transaction on the work
 * database, then calls Schedulers.schedule with the manager's configuration, database and
 * schedulers, and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkManagerImpl;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelWorkAction implements Function0 {
    public final WorkManagerImpl workManager;
    public final UUID id;

    public CancelWorkAction(WorkManagerImpl workManagerImpl, UUID uuid) {
        this.workManager = workManagerImpl;
        this.id = uuid;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WorkManagerImpl workManagerImpl = this.workManager;
        RoomDatabase workDatabase = workManagerImpl.getWorkDatabase();
        Intrinsics.checkNotNullExpressionValue(workDatabase, "getWorkDatabase(...)");
        workDatabase.runInTransaction(new DeferredTask2(workManagerImpl, this.id, 1));
        // Scheduling starts only after runInTransaction has returned, so the schedulers read the
        // database state that the transaction committed.
        Schedulers.schedule(workManagerImpl.getConfiguration(), workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
        return Unit.INSTANCE;
    }
}
