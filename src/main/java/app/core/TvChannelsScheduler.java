/*
 * Schedules TvChannelsWorker through WorkManager in two ways: a unique periodic job every four
 * hours, and an on-demand one-time job. Both use a shared constraint that requires a connected
 * network, unless the one-time job is told to read from cache. Unique work names keep at most one
 * job of each kind queued.
 */
package app.core;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import tss.t.youtube.tv.tvhome.TvChannelsWorker;

public abstract class TvChannelsScheduler {
    /**
     * Built once in the static block and shared by both requests; it requires only a connected
     * network.
     */
    public static final Constraints constraints;

    static {
        Constraints.Builder b = new Constraints.Builder();
        NetworkType type = NetworkType.CONNECTED;
        b.setRequiredNetworkType(type);
        constraints = b.build();
    }

    public static void schedulePeriodic(Context context) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // Work under the recommendations_update name is cancelled before the tv_home_channels job
        // is enqueued; cancelling a name with no work does nothing.
        workManager.cancelUniqueWork("recommendations_update");
        // KEEP leaves an existing tv_home_channels job and its schedule untouched, so repeated
        // calls do not restart the four-hour period.
        ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.KEEP;
        PeriodicWorkRequest.Builder b = new PeriodicWorkRequest.Builder(
                TvChannelsWorker.class, 4L, TimeUnit.HOURS);
        workManager.enqueueUniquePeriodicWork("tv_home_channels", policy,
                (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) b.setConstraints(constraints)).build());
    }

    /**
     * When z is true, the job gets Constraints.NONE so it can run offline, and the worker receives
     * from_cache = true.
     */
    public static void enqueueNow(Context context, boolean z) {
        WorkManager workManager = WorkManagerImpl.getInstance(context);
        WorkRequest.Builder b = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(
                TvChannelsWorker.class).setConstraints(z ? Constraints.NONE : constraints);
        Boolean bool = Boolean.valueOf(z);
        Pair[] pairs = {new Pair("from_cache", bool)};
        Data.Builder dataBuilder = new Data.Builder();
        Pair pair = pairs[0];
        // put takes the key first and the value second, storing from_cache = z.
        dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) b.setInputData(dataBuilder.build())).build();
        // REPLACE cancels any earlier tv_home_channels_now job still pending or running, so the
        // newest request and its from_cache value win.
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.REPLACE;
        workManager.enqueueUniqueWork("tv_home_channels_now", existingWorkPolicy, request);
    }
}
