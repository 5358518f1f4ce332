package tss.t.youtube.tv.tvhome;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** The periodic and one-time work that TvChannelsScheduler enqueues for the TV launcher channels. */
public class TvChannelsWorker extends Worker {

    /** Entry point of the application component through which the worker reaches its dependencies. */
    public interface WorkerEntryPoint {
    }

    public TvChannelsWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** The TV-channels job (channels and Watch Next) fills in this work; for now it succeeds at once. */
    @Override
    public Result doWork() {
        return Result.success();
    }
}
