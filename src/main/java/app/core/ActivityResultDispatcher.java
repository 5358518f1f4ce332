/*
 * Delivers a result that an activity result contract computed synchronously: when run, it reads
 * the contract's value and dispatches it through the registry under the stored request code.
 */
package app.core;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultDispatcher implements Runnable {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final ActivityResultContract.SynchronousResult contract;

    public ActivityResultDispatcher(
            ActivityResultRegistry registry,
            int requestCode, ActivityResultContract.SynchronousResult contract) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    @Override
    public final void run() {
        Object value = this.contract.getValue();
        // Dispatching by request code routes the value to whatever callback the registry holds for
        // that code.
        registry.dispatchResult(requestCode, value);
    }
}
