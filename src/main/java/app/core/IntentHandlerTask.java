/*
 * Runnable pairing a service, the intent to handle and the task a caller waits on.
 */
package app.core;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

/**
 * Lets the service handle an intent, then completes the task even if handling fails.
 */
public final class IntentHandlerTask implements Runnable {
    public final EnhancedIntentService service;
    public final Intent intent;
    public final TaskCompletionSource task;

    public IntentHandlerTask(EnhancedIntentService service, Intent intent, TaskCompletionSource task) {
        this.service = service;
        this.intent = intent;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            service.handleIntent(intent);
        } finally {
            // setResult sits in finally so a waiting caller is released even when handleIntent
            // throws; the exception still propagates out of run after the task completes.
            task.setResult(null);
        }
    }
}
