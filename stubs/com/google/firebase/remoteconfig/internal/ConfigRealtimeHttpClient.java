/*
 * Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (firebase-config is not served by
 * the registry). There is no realtime server here: the stand-in FirebaseRemoteConfig tells its
 * update listeners itself. This keeps the step that opens a stream once the installation id and
 * token are known.
 */
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigRealtimeHttpClient {
    /** Fails when the installation id or token task failed; else the stream counts as open. */
    public static Task<Void> b(ConfigRealtimeHttpClient client, Task installationIdTask, Task installationTokenTask) {
        if (!installationIdTask.isSuccessful()) {
            return Tasks.forException(installationIdTask.getException());
        }
        if (!installationTokenTask.isSuccessful()) {
            return Tasks.forException(installationTokenTask.getException());
        }
        Log.d("FirebaseRemoteConfig", "realtime stream open for installation " + installationIdTask.getResult());
        return Tasks.forResult(null);
    }
}
