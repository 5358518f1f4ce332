/*
 * Cancels one piece of work on every given scheduler, then calls WorkManager's Schedulers.schedule
 * so that the work eligible in the database is dispatched again to the same schedulers.
 */
package app.core;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

public final class CancelAndScheduleRunnable implements Runnable {
    public final Configuration configuration;
    public final List schedulers;
    public final WorkDatabase workDatabase;
    public final WorkGenerationalId workGenerationalId;

    public CancelAndScheduleRunnable(List list, WorkGenerationalId workGenerationalId, Configuration configuration, WorkDatabase workDatabase) {
        this.schedulers = list;
        this.workGenerationalId = workGenerationalId;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void run() {
        List list = this.schedulers;
        // Cancellation uses only the work spec id, so the cancel on each scheduler is not limited
        // to the generation held in workGenerationalId. The loop finishes before the schedule
        // call.
        for (Scheduler scheduler : (List<Scheduler>) list) {
            scheduler.cancel(this.workGenerationalId.getWorkSpecId());
        }
        Schedulers.schedule(this.configuration, this.workDatabase, list);
    }
}
