package tss.t.youtube.tv.ads

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.core.AdRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Background sync with the ads API (periodic "ads_sync_periodic", or one-off from AdsScheduler):
 * AdRepository.sync; "force" in the input data refreshes the manifest even when it is still fresh.
 * A failed sync is retried with WorkManager's backoff.
 */
class AdsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AdRepository.init(applicationContext)
        try {
            AdRepository.sync(inputData.getBoolean("force", false))
            Result.success()
        } catch (e: Exception) {
            Log.w("Ads", "sync failed", e)
            Result.retry()
        }
    }

    companion object {
        @JvmField
        val CONSTRAINTS: Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }
}
