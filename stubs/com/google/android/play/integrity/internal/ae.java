/*
 * Stand-in for Play Integrity's internal service connection (com.google.android.play:integrity is
 * not served by Maven Central). It keeps the pending integrity requests; u() drops one once its
 * task has completed (AdDialogManager's OnCompleteListener calls it). No integrity verdicts are
 * made here.
 */
package com.google.android.play.integrity.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ae {
    public final Set<TaskCompletionSource> pending = Collections.synchronizedSet(new HashSet<>());

    /** Forgets a request whose task has completed. */
    public final void u(TaskCompletionSource source) {
        pending.remove(source);
    }
}
